// font.FontResolver is a readable name of androidx.compose.ui.text.font.FontFamily.Resolver: the real interface.
package font

typealias FontResolver = androidx.compose.ui.text.font.FontFamily.Resolver
