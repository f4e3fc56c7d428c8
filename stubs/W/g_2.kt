// W.g_2 stands for androidx.compose.ui.Alignment: it is the real interface; of() lets a real one reach code typed with this name.
package W

import androidx.compose.ui.Alignment

interface g_2 : Alignment {
    val real: Alignment

    class Handed(override val real: Alignment) : g_2, Alignment by real {
        override fun equals(other: Any?) = real == ((other as? g_2)?.real ?: other)
        override fun hashCode() = real.hashCode()
        override fun toString() = real.toString()
    }

    companion object {
        @JvmStatic
        fun of(value: Alignment): g_2 = value as? g_2 ?: Handed(value)

        /** The real one behind a value typed with the real interface. */
        @JvmStatic
        fun unwrap(value: Alignment): Alignment = (value as? g_2)?.real ?: value
    }
}
