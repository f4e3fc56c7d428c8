// W.f_2 stands for androidx.compose.ui.Alignment.Vertical: it is the real interface; of() lets a real one reach code typed with this name. It is also a ui.Vertical and ui.VerticalAlignment, the readable names.
package W

import androidx.compose.ui.Alignment

interface f_2 : Alignment.Vertical, ui.VerticalAlignment, ui.Vertical {
    val real: Alignment.Vertical

    class Handed(override val real: Alignment.Vertical) : f_2, Alignment.Vertical by real {
        override fun equals(other: Any?) = real == ((other as? f_2)?.real ?: other)
        override fun hashCode() = real.hashCode()
        override fun toString() = real.toString()
    }

    companion object {
        @JvmStatic
        fun of(value: Alignment.Vertical): f_2 = value as? f_2 ?: Handed(value)

        /** The real one behind a value typed with the real interface. */
        @JvmStatic
        fun unwrap(value: Alignment.Vertical): Alignment.Vertical = (value as? f_2)?.real ?: value
    }
}
