// v.ColumnLayoutFactory is a readable name of v.q_2 (ColumnKt: measure = columnMeasurePolicy(arrangement, horizontal alignment)): the real policy.
package v;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;

public final class ColumnLayoutFactory {
    private ColumnLayoutFactory() {
    }

    public static ColumnMeasureResult measure(Arrangement.Vertical arrangement, W.Alignment.Horizontal alignment, Composer composer, int changed) {
        return new ColumnMeasureResult.Handed(q_2.a(arrangement, (androidx.compose.ui.Alignment.Horizontal) alignment.real, composer, changed).getReal());
    }
}
