// r.V_2 stands for foundation's ImageKt measure policy (a: a childless layout that takes the constraints' minimum size, as Image's does).
package r

import androidx.compose.ui.layout.MeasurePolicy

object V_2 {
    @JvmField
    val a: t0.H_2 = t0.H_2.of(MeasurePolicy { _, constraints ->
        layout(constraints.minWidth, constraints.minHeight) {}
    })
}
