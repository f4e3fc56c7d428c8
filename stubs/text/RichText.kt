// text.RichText is a readable name of androidx.compose.ui.text.AnnotatedString (text, subSequence): the real class.
package text

typealias RichText = androidx.compose.ui.text.AnnotatedString
