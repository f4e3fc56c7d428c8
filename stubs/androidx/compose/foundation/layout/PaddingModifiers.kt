// androidx.compose.foundation.layout.PaddingModifiers is a readable name of foundation-layout's PaddingKt as HistoryItemList calls it (`padding(modifier, horizontal, vertical)` in dp): the real Modifier.padding does the work.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PaddingModifiers {
    /** Modifier.padding(horizontal.dp, vertical.dp) */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)
}
