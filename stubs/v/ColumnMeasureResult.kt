// v.ColumnMeasureResult is a readable name of v.s_2 (a Column's MeasurePolicy, as ColumnLayoutFactory.measure gives it): the real policy it holds does the work.
package v

import androidx.compose.ui.layout.MeasurePolicy

interface ColumnMeasureResult : s_2 {
    class Handed(override val real: MeasurePolicy) : ColumnMeasureResult, MeasurePolicy by real
}
