// androidx.compose.foundation.layout.SizeModifiers is a readable name of foundation-layout's SizeKt as HistoryItemList calls it (`heightIn(modifier, min, max, mask)` in dp, mask bit 0 / 1 the defaulted min / max): the real Modifier.heightIn does the work.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object SizeModifiers {
    /** Modifier.heightIn(min, max); a defaulted bound is Dp.Unspecified. */
    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(
            min = if (mask and 1 != 0) Dp.Unspecified else min.dp,
            max = if (mask and 2 != 0) Dp.Unspecified else max.dp,
        )
}
