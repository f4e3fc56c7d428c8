// A.d_2 stands for androidx.compose.foundation.shape.RoundedCornerShape: a Shape handing every member on to the real shape it holds.
package A

import androidx.compose.ui.graphics.Shape

class d_2(@JvmField val real: Shape) : Shape by real {
    override fun equals(other: Any?): Boolean = real == (if (other is d_2) other.real else other)
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()

    companion object {
        /** The real shape behind a shortened one, or the shape itself. */
        @JvmStatic
        fun unwrap(shape: Shape): Shape = if (shape is d_2) shape.real else shape
    }
}
