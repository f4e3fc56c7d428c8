// c0.c_2 stands for androidx.compose.ui.geometry.Offset in its boxed form (field a: the packed value), with e/f its x/y read from a packed value; androidx.compose.ui.util's unpackFloat1/unpackFloat2 do the work.
package c0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

class c_2(@JvmField val a: Long) {
    /** The real Offset this box holds. */
    fun offset(): Offset = Offset(unpackFloat1(a), unpackFloat2(a))

    override fun equals(other: Any?): Boolean = other is c_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = offset().toString()

    companion object {
        /** Boxes a real Offset for code that takes this name. */
        @JvmStatic fun of(offset: Offset): c_2 = c_2(androidx.compose.ui.util.packFloats(offset.x, offset.y))

        @JvmStatic fun e(packed: Long): Float = unpackFloat1(packed)

        @JvmStatic fun f(packed: Long): Float = unpackFloat2(packed)
    }
}
