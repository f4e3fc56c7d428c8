// E0.K_2 stands for androidx.compose.ui.text.TextStyle (the constructor and `a` copy with packed colour and text units, `d` Default): it holds the real TextStyle.
package E0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

/**
 * A TextStyle with its colour and font size as the packed longs the Java passes. A bit set in the mask (TextStyle's
 * own parameter indices: 0 color, 1 fontSize, 2 fontWeight) keeps that parameter's default; the callers give no other.
 */
class K_2(@JvmField val real: TextStyle) {
    constructor(color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int) : this(
        TextStyle(
            color = if (mask and 1 == 0) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (mask and 2 == 0) Q0.m_2.unit(fontSize) else TextUnit.Unspecified,
            fontWeight = if (mask and 4 == 0) J0.k_2.unwrap(fontWeight) else null,
        )
    )

    companion object {
        /** TextStyle.Default */
        @JvmField
        val d = K_2(TextStyle.Default)

        /** copy(color, fontSize, fontWeight) of [base]; a masked parameter keeps the base's value. */
        @JvmStatic
        fun a(base: K_2, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, lineHeight: Long, textAlign: Any?, mask: Int): K_2 {
            val style = base.real
            return K_2(
                style.copy(
                    color = if (mask and 1 == 0) Color(color.toULong()) else style.color,
                    fontSize = if (mask and 2 == 0) Q0.m_2.unit(fontSize) else style.fontSize,
                    fontWeight = if (mask and 4 == 0) J0.k_2.unwrap(fontWeight) else style.fontWeight,
                )
            )
        }

        /** The shortened style of a real one (null stays null). */
        @JvmStatic
        fun of(style: TextStyle?): K_2? = style?.let { K_2(it) }

        /** The real style behind a shortened one, or the style itself. */
        @JvmStatic
        fun unwrap(style: Any?): TextStyle? = when (style) {
            is K_2 -> style.real
            else -> style as TextStyle?
        }
    }
}
