// t0.q_2 stands for androidx.compose.ui.layout.LayoutCoordinates (u isAttached, x transformToScreen): it is the
// real interface; of() lets real coordinates reach code typed with this name.
package t0

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.LayoutCoordinates

interface q_2 : LayoutCoordinates {
    fun u(): Boolean = isAttached

    fun x(matrix: FloatArray) = transformToScreen(Matrix(matrix))

    class Handed(val real: LayoutCoordinates) : q_2, LayoutCoordinates by real

    companion object {
        @JvmStatic
        fun of(coordinates: LayoutCoordinates?): q_2? = coordinates as? q_2 ?: coordinates?.let { Handed(it) }
    }
}
