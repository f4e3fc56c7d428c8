// text.LayoutResult stands for androidx.compose.ui.text.TextLayoutResult as the selection code reads it (ranges as packed longs: start high, end low); the real result answers.
package text

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

class LayoutResult(val result: TextLayoutResult) {
    fun lineForOffset(offset: Int): Int = result.getLineForOffset(offset)

    fun lineStart(line: Int): Int = result.getLineStart(line)

    fun lineEnd(line: Int): Int = result.getLineEnd(line)

    /** The word around [offset], start in the high 32 bits and end in the low 32 bits. */
    fun wordBoundary(offset: Int): Long {
        val range = result.getWordBoundary(offset)
        return RangeBits.pack(range.start, range.end)
    }

    fun bidiRunDirection(offset: Int): ResolvedTextDirection = result.getBidiRunDirection(offset)
}
