// layout.ColumnLayout is a readable name of foundation-layout's ColumnKt (`columnMeasurePolicy`); v.q_2.a does the work.
package layout;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static v.s_2 columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
                                            androidx.compose.ui.Alignment.Horizontal horizontalAlignment,
                                            androidx.compose.runtime.Composer composer, int changed) {
        return v.q_2.a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
