// v.s_2 stands for androidx.compose.ui.layout.MeasurePolicy (of a Column): it is the real interface; of() lets a real one reach code typed with this name.
package v

import androidx.compose.ui.layout.MeasurePolicy

interface s_2 : MeasurePolicy, layout.ColumnMeasurePolicy {
    val real: MeasurePolicy

    class Handed(override val real: MeasurePolicy) : s_2, MeasurePolicy by real {
        override fun equals(other: Any?) = real == ((other as? s_2)?.real ?: other)
        override fun hashCode() = real.hashCode()
        override fun toString() = real.toString()
    }

    companion object {
        @JvmStatic
        fun of(value: MeasurePolicy): s_2 = value as? s_2 ?: Handed(value)

        /** The real one behind a value typed with the real interface. */
        @JvmStatic
        fun unwrap(value: MeasurePolicy): MeasurePolicy = (value as? s_2)?.real ?: value
    }
}
