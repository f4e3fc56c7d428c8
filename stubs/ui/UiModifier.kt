// ui.UiModifier, HorizontalAlign, VerticalAlign are readable names of androidx.compose.ui.Modifier, Alignment.Horizontal and Alignment.Vertical: the real interfaces (W.o_2, W.e_2, W.f_2 are ones).
package ui

typealias UiModifier = androidx.compose.ui.Modifier
typealias HorizontalAlign = androidx.compose.ui.Alignment.Horizontal
typealias VerticalAlign = androidx.compose.ui.Alignment.Vertical
