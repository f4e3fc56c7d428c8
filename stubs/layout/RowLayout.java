// layout.RowLayout is a readable name of foundation-layout's RowKt (`rowMeasurePolicy`); v.X_2.b does the work.
package layout;

public final class RowLayout {
    private RowLayout() {
    }

    public static v.Y_2 rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
                                         androidx.compose.ui.Alignment.Vertical verticalAlignment,
                                         androidx.compose.runtime.Composer composer, int changed) {
        return v.X_2.b(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
