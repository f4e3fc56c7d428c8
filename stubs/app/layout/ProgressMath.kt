// app.layout.ProgressMath stands for material-ripple's getRippleEndRadius (internal in the library): the radius a ripple grows to, from the density, whether it is bounded and the size (packed Size).
package app.layout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

object ProgressMath {
    /** A bounded ripple reaches this far past the corners, so it covers them fully. */
    private val BoundedRippleExtraRadius = 10.dp

    /** Half the diagonal of the size, plus the extra radius when bounded. */
    @JvmStatic
    fun defaultProgress(density: Density, bounded: Boolean, size: Long): Float {
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits(size.toInt())
        val radiusCoveringBounds = Offset(width, height).getDistance() / 2f
        return if (bounded) radiusCoveringBounds + with(density) { BoundedRippleExtraRadius.toPx() } else radiusCoveringBounds
    }
}
