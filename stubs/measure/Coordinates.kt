// measure.Coordinates stands for androidx.compose.ui.layout.LayoutCoordinatesKt (boundsInRoot); the real extension does the work.
package measure

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot

object Coordinates {
    @JvmStatic
    fun boundsInRoot(coordinates: LayoutCoordinates): Rect = coordinates.boundsInRoot()
}
