// d0.N_2 stands for Compose UI graphics' helpers: q android.graphics.Matrix.setFrom(Matrix), h Path(), a RectangleShape, c Color(Int), d Color(Long), p luminance, w toArgb (colours as packed longs), t IntRect.toAndroidRect.
package d0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.setFrom
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toAndroidRect

object N_2 {
    @JvmStatic
    fun q(matrix: android.graphics.Matrix, values: FloatArray) = matrix.setFrom(Matrix(values))

    @JvmStatic
    fun h(): M_2 = M_2.of(Path())

    /** RectangleShape */
    @JvmField
    val a: Shape = RectangleShape

    /** Color(argb: Int), packed */
    @JvmStatic
    fun c(argb: Int): Long = Color(argb).value.toLong()

    /** Color(argb: Long), packed */
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()

    /** the colour's relative luminance */
    @JvmStatic
    fun p(color: Long): Float = Color(color.toULong()).luminance()

    /** Color.toArgb(), the colour as its packed Long */
    @JvmStatic
    fun w(color: Long): Int = Color(color.toULong()).toArgb()

    /** IntRect.toAndroidRect() */
    @JvmStatic
    fun t(rect: Q0.i_2): android.graphics.Rect = rect.real().toAndroidRect()
}
