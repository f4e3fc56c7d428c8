// d0.N_2 stands for Compose UI graphics' Android helpers: q android.graphics.Matrix.setFrom(Matrix), h Path(), a RectangleShape, w Color.toArgb().
package d0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.setFrom
import androidx.compose.ui.graphics.toArgb

object N_2 {
    @JvmStatic
    fun q(matrix: android.graphics.Matrix, values: FloatArray) = matrix.setFrom(Matrix(values))

    @JvmStatic
    fun h(): M_2 = M_2.of(Path())

    /** RectangleShape */
    @JvmField
    val a: Shape = RectangleShape

    /** Color.toArgb(), the colour as its packed Long */
    @JvmStatic
    fun w(color: Long): Int = Color(color.toULong()).toArgb()
}
