// ui.VerticalAlignment is a readable name of androidx.compose.ui.Alignment.Vertical: the real interface; W.f_2 (every shortened vertical alignment) is one.
package ui;

public interface VerticalAlignment extends androidx.compose.ui.Alignment.Vertical {
}
