// layout.RowKt is a readable name of foundation-layout's RowKt (`rowMeasurePolicy`); layout.Rows (v.X_2.b) does the work.
package layout;

public final class RowKt {
    private RowKt() {
    }

    public static v.Y_2 rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
                                         androidx.compose.ui.Alignment.Vertical verticalAlignment,
                                         androidx.compose.runtime.Composer composer, int changed) {
        return Rows.measurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
