// Q0.m_2 stands for androidx.compose.ui.unit.TextUnit as its packed Long: a equals, b type (field b: the
// TextUnitType table), c value (field c: Unspecified), d toString.
package Q0

import androidx.compose.ui.unit.TextUnit

object m_2 {
    @JvmField
    val b: Array<n_2> = arrayOf(n_2(0L), n_2(1L shl 32), n_2(2L shl 32))

    @JvmField
    val c: Long = raw(TextUnit.Unspecified)

    @JvmStatic
    fun a(first: Long, second: Long): Boolean = unit(first) == unit(second)

    @JvmStatic
    fun b(textUnit: Long): Long = n_2.raw(unit(textUnit).type)

    @JvmStatic
    fun c(textUnit: Long): Float = unit(textUnit).value

    @JvmStatic
    fun d(textUnit: Long): String = unit(textUnit).toString()

    /** The real TextUnit of a packed value: the type in the high 32 bits, the Float's bits in the low. */
    fun unit(textUnit: Long): TextUnit = TextUnit(Float.fromBits(textUnit.toInt()), n_2.type(textUnit))

    fun raw(textUnit: TextUnit): Long =
        n_2.raw(textUnit.type) or (textUnit.value.toRawBits().toLong() and 0xFFFFFFFFL)
}
