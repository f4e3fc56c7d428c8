// v.J_2 stands for androidx.compose.foundation.layout.Arrangement.Horizontal: it is the real interface; of() lets a real one reach code typed with this name; e(composer) is WindowInsetsHolder.current (see v.WindowInsetsView).
package v

import androidx.compose.foundation.layout.Arrangement

interface J_2 : Arrangement.Horizontal {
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

        /** WindowInsetsHolder.current(): the window's insets as this composition sees them (k: safeDrawing). */
        @JvmStatic
        fun e(composer: androidx.compose.runtime.Composer): WindowInsetsView = WindowInsetsView.current(composer)
    }
}
