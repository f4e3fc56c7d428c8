// layout.ColumnMeasurePolicy is a readable name of the MeasurePolicy a Column uses (columnMeasurePolicy): the real interface; v.s_2 is one.
package layout;

public interface ColumnMeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
