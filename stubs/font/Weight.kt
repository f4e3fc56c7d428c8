// font.Weight is a readable name of androidx.compose.ui.text.font.FontWeight (W600, Bold, value...): the real class.
package font

typealias Weight = androidx.compose.ui.text.font.FontWeight
