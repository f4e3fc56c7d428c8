// unit.IntBounds is a readable name of androidx.compose.ui.unit.IntRect (left, top, right, bottom): the real class.
package unit

typealias IntBounds = androidx.compose.ui.unit.IntRect
