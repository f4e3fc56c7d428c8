// unit.ScreenDensity is a readable name of androidx.compose.ui.unit.Density: the real interface.
package unit

typealias ScreenDensity = androidx.compose.ui.unit.Density
