// E0.H_2 stands for androidx.compose.ui.text.TextLayoutResult: b the multiParagraph (a fillBoundingBoxes),
// c the size (packed IntSize), c(offset) getCursorRect, a(offset) getBidiRunDirection.
package E0

import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult

class H_2(@JvmField val result: TextLayoutResult) {
    @JvmField
    val b: Paragraphs = Paragraphs(result.multiParagraph)

    @JvmField
    val c: Long = (result.size.width.toLong() shl 32) or (result.size.height.toLong() and 0xFFFFFFFFL)

    fun c(offset: Int): c0.d_2 = c0.d_2.of(result.getCursorRect(offset))

    fun a(offset: Int): P0.h_2 = P0.h_2.of(result.getBidiRunDirection(offset))

    /** The layout's MultiParagraph: a fills four floats (left, top, right, bottom) per character of the range. */
    class Paragraphs(val paragraph: MultiParagraph) {
        fun a(range: Long, array: FloatArray): FloatArray = paragraph.fillBoundingBoxes(J_2.range(range), array, 0)
    }
}
