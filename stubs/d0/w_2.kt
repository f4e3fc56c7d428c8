// d0.w_2 stands for androidx.compose.ui.graphics.Color: boxed (field a: the packed value), with its companion's b Black, c White, f Transparent as packed longs; the real colours' values.
package d0

import androidx.compose.ui.graphics.Color

class w_2(@JvmField val a: Long) {
    /** The real Color this box holds. */
    fun color(): Color = Color(a.toULong())

    override fun equals(other: Any?): Boolean = other is w_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = color().toString()

    companion object {
        @JvmField val b: Long = Color.Black.value.toLong()
        @JvmField val c: Long = Color.White.value.toLong()
        @JvmField val f: Long = Color.Transparent.value.toLong()

        /** Boxes a real Color for code that takes this name. */
        @JvmStatic fun of(color: Color): w_2 = w_2(color.value.toLong())
    }
}
