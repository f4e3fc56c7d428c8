// graphics.Shapes stands for androidx.compose.ui.graphics.RectangleShapeKt (Rectangle = RectangleShape): the real shape.
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object Shapes {
    @JvmField
    val Rectangle: Shape = RectangleShape
}
