// v.RowLayoutFactory is a readable name of v.X_2 (RowKt: measure = rowMeasurePolicy(arrangement, vertical alignment)): the real policy.
package v;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;

public final class RowLayoutFactory {
    private RowLayoutFactory() {
    }

    public static BoxMeasureResult measure(Arrangement.Horizontal arrangement, W.Alignment.Horizontal alignment, Composer composer, int changed) {
        return new BoxMeasureResult.Handed(X_2.b(arrangement, (androidx.compose.ui.Alignment.Vertical) alignment.real, composer, changed).getReal());
    }
}
