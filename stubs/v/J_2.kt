// v.J_2 stands for androidx.compose.foundation.layout.Arrangement.Horizontal: it is the real interface; of() lets a real one reach code typed with this name. (e(composer): WindowInsetsHolder.current, the same short name elsewhere: its k is WindowInsets.systemBars.) It is also a layout.Horizontal and layout.HorizontalArrangement, the readable names.
package v

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.systemBars

interface J_2 : Arrangement.Horizontal, layout.HorizontalArrangement, layout.Horizontal {
    val real: Arrangement.Horizontal

    class Handed(override val real: Arrangement.Horizontal) : J_2, Arrangement.Horizontal by real {
        override fun equals(other: Any?) = real == ((other as? J_2)?.real ?: other)
        override fun hashCode() = real.hashCode()
        override fun toString() = real.toString()
    }

    companion object {
        @JvmStatic
        fun of(value: Arrangement.Horizontal): J_2 = value as? J_2 ?: Handed(value)

        /** The real one behind a value typed with the real interface. */
        @JvmStatic
        fun unwrap(value: Arrangement.Horizontal): Arrangement.Horizontal = (value as? J_2)?.real ?: value

        /** WindowInsetsHolder.current(composer) under this name: the window's insets (k systemBars). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun e(composer: androidx.compose.runtime.Composer): Insets {
            val read: @androidx.compose.runtime.Composable () -> androidx.compose.foundation.layout.WindowInsets =
                { androidx.compose.foundation.layout.WindowInsets.systemBars }
            return Insets(c0_2.of((read as (androidx.compose.runtime.Composer, Int) -> androidx.compose.foundation.layout.WindowInsets)(composer, 0)))
        }
    }

    /** The window's insets the Java reads (k systemBars). */
    class Insets(@JvmField val k: c0_2)
}
