// E0.q_2 stands for androidx.compose.ui.text.ParagraphInfo (a paragraph, b startIndex, c endIndex, d startLineIndex, e endLineIndex, f top, g bottom); MultiParagraph's ParagraphInfo is internal, so a plain holder of the same fields.
package E0

class q_2(
    @JvmField val a: Any?,
    @JvmField val b: Int,
    @JvmField val c: Int,
    @JvmField val d: Int,
    @JvmField val e: Int,
    @JvmField val f: Float,
    @JvmField val g: Float,
)
