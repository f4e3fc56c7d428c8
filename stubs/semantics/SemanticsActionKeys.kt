// semantics.SemanticsActionKeys is a readable name of androidx.compose.ui.semantics.SemanticsActions (ScrollByOffset...): the real object.
package semantics

typealias SemanticsActionKeys = androidx.compose.ui.semantics.SemanticsActions
