// selection.SelectionRange stands for androidx.compose.foundation.text.selection.Selection (internal in foundation): the two anchors and whether the handles cross.
package selection

data class SelectionRange(val start: Anchor, val end: Anchor, val handlesCrossed: Boolean = false)
