// layout.RowPolicy is a readable name of a Row's MeasurePolicy as RowMeasure.policy gives it: v.Y_2 (the real policy) is one.
package layout;

public interface RowPolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
