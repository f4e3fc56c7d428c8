// d0.N_2 stands for Compose UI graphics' Android helpers: q android.graphics.Matrix.setFrom(Matrix), h Path().
package d0

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.setFrom

object N_2 {
    @JvmStatic
    fun q(matrix: android.graphics.Matrix, values: FloatArray) = matrix.setFrom(Matrix(values))

    @JvmStatic
    fun h(): M_2 = M_2.of(Path())
}
