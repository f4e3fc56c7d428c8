// selection.LineOfOffset is the compiled lazy initializer of SelectionAdjustment's currentRawLine: the line of an offset in the selectable's real text layout.
package selection

class LineOfOffset(private val info: SelectableInfo, private val offset: Int) : () -> Int {
    override fun invoke(): Int = info.textLayout.lineForOffset(offset)
}
