// v.BoxMeasureResult is a readable name of v.Y_2 (a Row's MeasurePolicy, as RowLayoutFactory.measure gives it): the real policy it holds does the work.
package v

import androidx.compose.ui.layout.MeasurePolicy

interface BoxMeasureResult : Y_2 {
    class Handed(override val real: MeasurePolicy) : BoxMeasureResult, MeasurePolicy by real
}
