// v.Y_2 stands for androidx.compose.ui.layout.MeasurePolicy (of a Row): it is the real interface; of() lets a real one reach code typed with this name.
package v

import androidx.compose.ui.layout.MeasurePolicy

interface Y_2 : MeasurePolicy, layout.RowMeasurePolicy, layout.RowPolicy {
    val real: MeasurePolicy

    class Handed(override val real: MeasurePolicy) : Y_2, MeasurePolicy by real {
        override fun equals(other: Any?) = real == ((other as? Y_2)?.real ?: other)
        override fun hashCode() = real.hashCode()
        override fun toString() = real.toString()
    }

    companion object {
        @JvmStatic
        fun of(value: MeasurePolicy): Y_2 = value as? Y_2 ?: Handed(value)

        /** The real one behind a value typed with the real interface. */
        @JvmStatic
        fun unwrap(value: MeasurePolicy): MeasurePolicy = (value as? Y_2)?.real ?: value
    }
}
