// layout.Boxes is a readable name of foundation-layout's BoxKt (`measurePolicy` = maybeCachedBoxMeasurePolicy, v.n_2.e; `emptyBox` = Box(modifier)).
package layout;

public final class Boxes {
    private Boxes() {
    }

    public static t0.H_2 measurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return v.n_2.e(alignment, propagateMinConstraints);
    }

    /** Box(modifier): a box with no content */
    public static void emptyBox(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(W.o_2.unwrap(modifier), composer, changed);
    }
}
