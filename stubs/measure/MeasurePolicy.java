// measure.MeasurePolicy is a readable name of androidx.compose.ui.layout.MeasurePolicy (of a Box): the real interface; t0.H_2 (what v.n_2.e gives) is one.
package measure;

public interface MeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
