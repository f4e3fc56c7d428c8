// layout.ColumnLayoutFactory is a readable name of foundation-layout's ColumnKt (`measurePolicy` = columnMeasurePolicy); layout.Columns (v.q_2.a) does the work.
package layout;

public final class ColumnLayoutFactory {
    private ColumnLayoutFactory() {
    }

    public static v.s_2 measurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
                                      androidx.compose.ui.Alignment.Horizontal horizontalAlignment,
                                      androidx.compose.runtime.Composer composer, int changed) {
        return Columns.measurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
