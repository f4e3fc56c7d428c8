// v.c_2 stands for androidx.compose.foundation.layout.Arrangement.Vertical: it is the real interface; of() lets a real one reach code typed with this name.
package v

import androidx.compose.foundation.layout.Arrangement

interface c_2 : Arrangement.Vertical {
    val real: Arrangement.Vertical

    class Handed(override val real: Arrangement.Vertical) : c_2, Arrangement.Vertical by real {
        override fun equals(other: Any?) = real == ((other as? c_2)?.real ?: other)
        override fun hashCode() = real.hashCode()
        override fun toString() = real.toString()
    }

    companion object {
        @JvmStatic
        fun of(value: Arrangement.Vertical): c_2 = value as? c_2 ?: Handed(value)

        /** The real one behind a value typed with the real interface. */
        @JvmStatic
        fun unwrap(value: Arrangement.Vertical): Arrangement.Vertical = (value as? c_2)?.real ?: value
    }
}
