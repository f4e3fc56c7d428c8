// selection.SelectableInfo stands for Compose's SelectableInfo (internal in foundation): one selectable text's raw handle offsets and layout; anchors are real Selection.AnchorInfo.
package selection

import text.LayoutResult

class SelectableInfo(
    val selectableId: Long,
    val rawStartHandleOffset: Int,
    val rawEndHandleOffset: Int,
    val rawPreviousHandleOffset: Int,
    val textLayout: LayoutResult,
) {
    /** The anchor at [offset], with the bidi direction of the text there. */
    fun anchorFor(offset: Int): Anchor = Anchor(textLayout.bidiRunDirection(offset), offset, selectableId)
}
