// layout.RowMeasure is a readable name of foundation-layout's RowKt (policy = rowMeasurePolicy(arrangement, verticalAlignment), v.X_2.b): the real policy, as a layout.RowPolicy.
package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;

public final class RowMeasure {
    private RowMeasure() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static RowPolicy policy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return v.X_2.b(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
