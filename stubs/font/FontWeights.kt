// font.FontWeights is a readable holder of the FontWeight a chip's label is set in (HistoryItemList: `LABEL`, Medium): the real FontWeight.
package font

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField
    val LABEL: FontWeight = FontWeight.Medium
}
