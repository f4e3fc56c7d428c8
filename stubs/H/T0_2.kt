// H.T0_2 stands for androidx.compose.material3.TextKt; this is the @Composable half of its Text (plain JVM types in, the real Text called).
@file:JvmName("T0_2Text")
package H

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Text with colours and text units as their packed longs, overflow as its int; a bit set in [defaults] for one of
 * Text's own parameter indices (1 modifier, 2 color, 3 fontSize, 5 fontWeight, 7 letterSpacing, 8 textDecoration,
 * 9 textAlign, 10 lineHeight, 11 overflow, 12 softWrap, 13 maxLines, 14 minLines, 16 style) gives Text's default.
 */
@Composable
fun text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
    textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, style: TextStyle?, defaults: Int,
) {
    fun given(index: Int) = defaults and (1 shl index) == 0
    Text(
        text,
        if (given(1) && modifier != null) W.o_2.unwrap(modifier) else Modifier,
        if (given(2)) Color(color.toULong()) else Color.Unspecified,
        if (given(3)) Q0.m_2.unit(fontSize) else TextUnit.Unspecified,
        null,
        if (given(5)) fontWeight else null,
        null,
        if (given(7)) Q0.m_2.unit(letterSpacing) else TextUnit.Unspecified,
        if (given(8)) textDecoration else null,
        if (given(9)) textAlign as TextAlign? else null,
        if (given(10)) Q0.m_2.unit(lineHeight) else TextUnit.Unspecified,
        if (!given(11)) TextOverflow.Clip else when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
        if (given(12)) softWrap else true,
        if (given(13)) maxLines else Int.MAX_VALUE,
        if (given(14)) minLines else 1,
        {},
        if (given(16) && style != null) style else LocalTextStyle.current,
    )
}
