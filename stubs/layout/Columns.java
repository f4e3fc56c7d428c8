// layout.Columns is a readable name of foundation-layout's ColumnKt (`measurePolicy` = columnMeasurePolicy); v.q_2.a does the work.
package layout;

public final class Columns {
    private Columns() {
    }

    public static v.s_2 measurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
                                      androidx.compose.ui.Alignment.Horizontal horizontalAlignment,
                                      androidx.compose.runtime.Composer composer, int changed) {
        return v.q_2.a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
