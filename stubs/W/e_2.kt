// W.e_2 stands for androidx.compose.ui.Alignment.Horizontal: it is the real interface; of() lets a real one reach code typed with this name.
package W

import androidx.compose.ui.Alignment

interface e_2 : Alignment.Horizontal, ui.HorizontalAlignment {
    val real: Alignment.Horizontal

    class Handed(override val real: Alignment.Horizontal) : e_2, Alignment.Horizontal by real {
        override fun equals(other: Any?) = real == ((other as? e_2)?.real ?: other)
        override fun hashCode() = real.hashCode()
        override fun toString() = real.toString()
    }

    companion object {
        @JvmStatic
        fun of(value: Alignment.Horizontal): e_2 = value as? e_2 ?: Handed(value)

        /** The real one behind a value typed with the real interface. */
        @JvmStatic
        fun unwrap(value: Alignment.Horizontal): Alignment.Horizontal = (value as? e_2)?.real ?: value
    }
}
