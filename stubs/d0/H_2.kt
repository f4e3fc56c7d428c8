// d0.H_2 stands for androidx.compose.ui.graphics.Matrix as its FloatArray: a Matrix() (identity values),
// d reset, h translate(x, y).
package d0

import androidx.compose.ui.graphics.Matrix

object H_2 {
    @JvmStatic
    fun a(): FloatArray = Matrix().values

    @JvmStatic
    fun d(values: FloatArray) = Matrix(values).reset()

    @JvmStatic
    fun h(values: FloatArray, x: Float, y: Float) = Matrix(values).translate(x, y)
}
