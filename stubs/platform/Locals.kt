// platform.Locals is a readable name of Compose UI's CompositionLocals (`Density` = LocalDensity, `LayoutDirection` = LocalLayoutDirection).
package platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection as RealLayoutDirection

object Locals {
    @JvmField
    val Density: ProvidableCompositionLocal<androidx.compose.ui.unit.Density> = LocalDensity

    @JvmField
    val LayoutDirection: ProvidableCompositionLocal<RealLayoutDirection> = LocalLayoutDirection
}
