// text.RangeBits stands for androidx.compose.ui.text.TextRange read from its packed value (start high 32 bits, end low 32 bits); the real TextRange gives min and max.
package text

import androidx.compose.ui.text.TextRange

object RangeBits {
    @JvmStatic
    fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

    @JvmStatic
    fun of(bits: Long): TextRange = TextRange((bits shr 32).toInt(), bits.toInt())

    @JvmStatic
    fun min(bits: Long): Int = of(bits).min

    @JvmStatic
    fun max(bits: Long): Int = of(bits).max
}
