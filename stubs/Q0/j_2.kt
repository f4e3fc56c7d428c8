// Q0.j_2 stands for androidx.compose.ui.unit.IntSize in its boxed form (field a: width in the high 32 bits, height in the low); androidx.compose.ui.unit.IntSize does the work.
package Q0

import androidx.compose.ui.unit.IntSize

class j_2(@JvmField val a: Long) {
    /** The real IntSize this box holds. */
    fun size(): IntSize = IntSize((a shr 32).toInt(), (a and 0xffffffffL).toInt())

    override fun equals(other: Any?): Boolean = other is j_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = size().toString()

    companion object {
        /** Boxes a real IntSize for code that takes this name. */
        @JvmStatic fun of(size: IntSize): j_2 = j_2((size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL))
    }
}
