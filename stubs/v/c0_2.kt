// v.c0_2 stands for androidx.compose.foundation.layout.WindowInsets: the real interface; a Handed one holds the real insets.
package v

import androidx.compose.foundation.layout.WindowInsets

interface c0_2 : WindowInsets {
    val real: WindowInsets

    class Handed(override val real: WindowInsets) : c0_2, WindowInsets by real {
        override fun equals(other: Any?) = real == ((other as? c0_2)?.real ?: other)
        override fun hashCode() = real.hashCode()
        override fun toString() = real.toString()
    }

    companion object {
        @JvmStatic
        fun of(insets: WindowInsets): c0_2 = insets as? c0_2 ?: Handed(insets)

        @JvmStatic
        fun unwrap(insets: WindowInsets): WindowInsets = (insets as? c0_2)?.real ?: insets
    }
}
