// H.t_2 stands for androidx.compose.material3.ColorSchemeKt (`c` lightColorScheme with the eight colours its caller gives, `a` LocalColorScheme): handed to lightColorScheme.
package H

import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

object t_2 {
    /** LocalColorScheme is private to material3 1.3.1: a local of its own with the same default (lightColorScheme()). */
    @JvmField
    val a = K.X0_2 { lightColorScheme() }

    /**
     * lightColorScheme(primary, onPrimary, background, onBackground, surface, onSurface, error, outline): a bit set in
     * the mask (lightColorScheme's own indices 0, 1, 13, 14, 15, 16, 22, 26) keeps that colour's default.
     */
    @JvmStatic
    fun c(primary: Long, onPrimary: Long, background: Long, onBackground: Long, surface: Long, onSurface: Long,
          error: Long, outline: Long, mask: Int): r_2 {
        val d = lightColorScheme()
        fun pick(index: Int, packed: Long, default: Color) = if (mask and (1 shl index) == 0) Color(packed.toULong()) else default
        return r_2(
            lightColorScheme(
                primary = pick(0, primary, d.primary),
                onPrimary = pick(1, onPrimary, d.onPrimary),
                background = pick(13, background, d.background),
                onBackground = pick(14, onBackground, d.onBackground),
                surface = pick(15, surface, d.surface),
                onSurface = pick(16, onSurface, d.onSurface),
                error = pick(22, error, d.error),
                outline = pick(26, outline, d.outline),
            )
        )
    }
}
