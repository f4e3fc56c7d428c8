// layoutinfo.CoordinateMath stands for androidx.compose.ui.layout.LayoutCoordinatesKt (boundsInWindow); the real extension does the work.
package layoutinfo

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

object CoordinateMath {
    /** LayoutCoordinates.boundsInWindow() */
    @JvmStatic
    fun boundsInWindow(coordinates: LayoutCoordinates): Rect = coordinates.boundsInWindow()
}
