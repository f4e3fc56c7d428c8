// layout.BoxLayout is a readable name of foundation-layout's BoxKt (`boxMeasurePolicy` = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)); v.n_2.e does the work.
package layout;

public final class BoxLayout {
    private BoxLayout() {
    }

    public static t0.H_2 boxMeasurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return v.n_2.e(alignment, propagateMinConstraints);
    }
}
