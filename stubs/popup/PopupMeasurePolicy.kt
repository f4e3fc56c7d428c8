// popup.PopupMeasurePolicy stands for the measure policy of Compose's DialogLayout (AndroidDialog.android.kt): every child measured with the constraints, the box as large as the largest, all placed at 0,0; a real MeasurePolicy.
package popup

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class PopupMeasurePolicy private constructor() : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = measurables.map { it.measure(constraints) }
        val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        return layout(width, height) {
            placeables.forEach { it.placeRelative(0, 0) }
        }
    }

    companion object {
        @JvmField
        val INSTANCE: PopupMeasurePolicy = PopupMeasurePolicy()
    }
}
