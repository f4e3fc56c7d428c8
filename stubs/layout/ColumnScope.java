// layout.ColumnScope is a readable name of foundation-layout's ColumnScope (the receiver of a column's content): the real interface.
package layout;

public interface ColumnScope extends androidx.compose.foundation.layout.ColumnScope {
}
