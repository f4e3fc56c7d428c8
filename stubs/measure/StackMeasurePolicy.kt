// measure.StackMeasurePolicy: Compose ui's popup/dialog SimpleStack measure policy (private there): children stacked at the top-left, as big as the largest.
package measure

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

object StackMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        when (measurables.size) {
            0 -> layout(0, 0) {}
            1 -> {
                val p = measurables[0].measure(constraints)
                layout(p.width, p.height) { p.placeRelative(0, 0) }
            }
            else -> {
                val placeables = measurables.map { it.measure(constraints) }
                var width = 0
                var height = 0
                for (p in placeables) {
                    width = maxOf(width, p.width)
                    height = maxOf(height, p.height)
                }
                layout(width, height) { for (p in placeables) p.placeRelative(0, 0) }
            }
        }
}
