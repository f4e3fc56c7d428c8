// semantics.AxisRange is a readable name of androidx.compose.ui.semantics.ScrollAxisRange (value, maxValue, reverseScrolling): the real class.
package semantics

typealias AxisRange = androidx.compose.ui.semantics.ScrollAxisRange
