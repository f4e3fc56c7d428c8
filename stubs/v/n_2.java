// v.n_2 stands for androidx.compose.foundation.layout.BoxKt (e: maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints); a: Box(modifier), a box with no content).
package v;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

public final class n_2 {
    private n_2() {
    }

    public static t0.H_2 e(Alignment alignment, boolean propagateMinConstraints) {
        return t0.H_2.of(BoxKt.maybeCachedBoxMeasurePolicy(W.g_2.unwrap(alignment), propagateMinConstraints));
    }

    /** Box(modifier): a box with no content (a divider line, a filled area) */
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        BoxKt.Box(W.o_2.unwrap(modifier), composer, 0);
    }
}
