// layout.VerticalArrangement and Padding are readable names of foundation-layout's Arrangement.Vertical and PaddingValues: the real interfaces (v.c_2, v.T_2 are ones). layout.HorizontalArrangement, which the Java names too, is a Java interface (HorizontalArrangement.java).
package layout

typealias VerticalArrangement = androidx.compose.foundation.layout.Arrangement.Vertical
typealias Padding = androidx.compose.foundation.layout.PaddingValues
