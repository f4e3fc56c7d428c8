// semantics.SemanticsProps is a readable name of androidx.compose.ui.semantics.SemanticsProperties (Disabled, VerticalScrollAxisRange...): the real object.
package semantics

typealias SemanticsProps = androidx.compose.ui.semantics.SemanticsProperties
