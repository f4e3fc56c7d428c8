// E0.J_2 stands for androidx.compose.ui.text.TextRange as its packed Long (start in the high 32 bits, end in
// the low): a the boxed value, b TextRange.Zero, d end, e start.
package E0

import androidx.compose.ui.text.TextRange

class J_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is J_2 && range(a) == range(other.a)

    override fun hashCode(): Int = range(a).hashCode()

    override fun toString(): String = range(a).toString()

    companion object {
        @JvmField
        val b: Long = raw(TextRange.Zero)

        @JvmStatic
        fun d(range: Long): Int = range(range).end

        @JvmStatic
        fun e(range: Long): Int = range(range).start

        fun range(packed: Long): TextRange = TextRange((packed ushr 32).toInt(), packed.toInt())

        fun raw(range: TextRange): Long = (range.start.toLong() shl 32) or (range.end.toLong() and 0xFFFFFFFFL)
    }
}
