// semantics.SemanticsKey is a readable name of androidx.compose.ui.semantics.SemanticsPropertyKey (any value type): the real class.
package semantics

typealias SemanticsKey = androidx.compose.ui.semantics.SemanticsPropertyKey<*>
