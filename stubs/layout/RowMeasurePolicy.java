// layout.RowMeasurePolicy is a readable name of the MeasurePolicy a Row uses (rowMeasurePolicy): the real interface; v.Y_2 is one.
package layout;

public interface RowMeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
