// selection.Anchor stands for androidx.compose.foundation.text.selection.Selection.AnchorInfo (internal in foundation): one end of a selection, its text direction, offset and selectable id.
package selection

import androidx.compose.ui.text.style.ResolvedTextDirection

data class Anchor(val direction: ResolvedTextDirection, val offset: Int, val selectableId: Long)
