// graphics.SurfaceColors is a readable holder of RectangleShape as a background reads it (HistoryItemList: `RECTANGLE_SHAPE`): the real RectangleShape.
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object SurfaceColors {
    @JvmField
    val RECTANGLE_SHAPE: Shape = RectangleShape
}
