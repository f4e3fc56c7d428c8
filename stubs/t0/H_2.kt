// t0.H_2 stands for androidx.compose.ui.layout.MeasurePolicy (of a Box): it is the real interface; of() lets a real one reach code typed with this name. It is also a measure.MeasurePolicy, the readable name.
package t0

import androidx.compose.ui.layout.MeasurePolicy

interface H_2 : MeasurePolicy, measure.MeasurePolicy, t0.MeasurePolicy {
    val real: MeasurePolicy

    class Handed(override val real: MeasurePolicy) : H_2, MeasurePolicy by real {
        override fun equals(other: Any?) = real == ((other as? H_2)?.real ?: other)
        override fun hashCode() = real.hashCode()
        override fun toString() = real.toString()
    }

    companion object {
        @JvmStatic
        fun of(value: MeasurePolicy): H_2 = value as? H_2 ?: Handed(value)

        /** The real one behind a value typed with the real interface. */
        @JvmStatic
        fun unwrap(value: MeasurePolicy): MeasurePolicy = (value as? H_2)?.real ?: value
    }
}
