// Q0.n_2 stands for androidx.compose.ui.unit.TextUnitType (packed in a TextUnit's high 32 bits): a equals.
package Q0

import androidx.compose.ui.unit.TextUnitType

class n_2(val packed: Long) {
    val type: TextUnitType get() = type(packed)

    override fun equals(other: Any?): Boolean = other is n_2 && type == other.type

    override fun hashCode(): Int = type.hashCode()

    override fun toString(): String = type.toString()

    companion object {
        @JvmStatic
        fun a(first: Long, second: Long): Boolean = type(first) == type(second)

        fun type(packed: Long): TextUnitType = when (packed and 0xFF00000000L) {
            1L shl 32 -> TextUnitType.Sp
            2L shl 32 -> TextUnitType.Em
            else -> TextUnitType.Unspecified
        }

        fun raw(type: TextUnitType): Long = when (type) {
            TextUnitType.Sp -> 1L shl 32
            TextUnitType.Em -> 2L shl 32
            else -> 0L
        }
    }
}
