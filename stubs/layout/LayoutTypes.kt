// layout.HorizontalArrangement, VerticalArrangement and Padding are readable names of foundation-layout's Arrangement.Horizontal, Arrangement.Vertical and PaddingValues: the real interfaces (v.J_2, v.c_2, v.T_2 are ones).
package layout

typealias HorizontalArrangement = androidx.compose.foundation.layout.Arrangement.Horizontal
typealias VerticalArrangement = androidx.compose.foundation.layout.Arrangement.Vertical
typealias Padding = androidx.compose.foundation.layout.PaddingValues
