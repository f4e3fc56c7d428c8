// t0.q_2 stands for androidx.compose.ui.layout.LayoutCoordinates (u isAttached, x transformToScreen, G localToRoot, C size): it is the
// real interface; of() lets real coordinates reach code typed with this name.
package t0

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.LayoutCoordinates

interface q_2 : LayoutCoordinates {
    fun u(): Boolean = isAttached

    fun x(matrix: FloatArray) = transformToScreen(Matrix(matrix))

    /** localToRoot(relativeToLocal), the offsets packed (c0.c_2) */
    fun G(relativeToLocal: Long): Long = c0.c_2.of(localToRoot(c0.c_2(relativeToLocal).offset())).a

    /** size, packed (width high, height low) */
    fun C(): Long = Q0.j_2.of(size).a

    class Handed(val real: LayoutCoordinates) : q_2, LayoutCoordinates by real

    companion object {
        @JvmStatic
        fun of(coordinates: LayoutCoordinates?): q_2? = coordinates as? q_2 ?: coordinates?.let { Handed(it) }
    }
}
