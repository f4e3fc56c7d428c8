// text.TextStyleSpec is a readable name of androidx.compose.ui.text.TextStyle: the real class.
package text

typealias TextStyleSpec = androidx.compose.ui.text.TextStyle
