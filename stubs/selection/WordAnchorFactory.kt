// selection.WordAnchorFactory is the compiled lazy initializer of SelectionAdjustment's anchorSnappedToWordBoundary (snapToWordBoundary), reading the real text layout.
package selection

class WordAnchorFactory(
    private val info: SelectableInfo,
    private val offset: Int,
    private val otherOffset: Int,
    private val layout: SelectionLayoutData,
    private val currentLine: Lazy<*>,
) : () -> Anchor {
    override fun invoke(): Anchor {
        val line = (currentLine.value as Number).toInt()
        val textLayout = info.textLayout
        val wordBoundary = textLayout.wordBoundary(offset)
        val wordStart = (wordBoundary shr 32).toInt()
        val wordEnd = wordBoundary.toInt()
        // A word that runs onto another line (hyphenation, a long word) is cut at this line's edge.
        val start = if (textLayout.lineForOffset(wordStart) == line) wordStart else textLayout.lineStart(line)
        val end = if (textLayout.lineForOffset(wordEnd) == line) wordEnd else textLayout.lineEnd(line)
        // Snapping onto the other handle would leave an empty selection.
        if (start == otherOffset) {
            return info.anchorFor(end)
        }
        if (end == otherOffset) {
            return info.anchorFor(start)
        }
        val crossed = layout.crossStatus() == 1
        val resultOffset = if (layout.isStartHandle xor crossed) {
            if (offset <= end) start else end
        } else {
            if (offset >= start) end else start
        }
        return info.anchorFor(resultOffset)
    }
}
