// P0.i_2 stands for androidx.compose.ui.text.style.TextAlign boxed (field a: its Int, 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End); real() is the library's TextAlign.
package P0

import androidx.compose.ui.text.style.TextAlign

class i_2(@JvmField val a: Int) {
    /** The real TextAlign this box holds. */
    fun real(): TextAlign = when (a) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }

    companion object {
        /** A box as the real TextAlign, anything else as it is. */
        @JvmStatic
        fun unwrap(value: Any?): Any? = if (value is i_2) value.real() else value
    }
}
