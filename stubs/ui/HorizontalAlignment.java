// ui.HorizontalAlignment is a readable name of androidx.compose.ui.Alignment.Horizontal: the real interface; W.e_2 (every shortened horizontal alignment) is one.
package ui;

public interface HorizontalAlignment extends androidx.compose.ui.Alignment.Horizontal {
}
