// semantics.SemanticsModifiers stands for androidx.compose.ui.semantics.SemanticsModifierKt (semantics); the real modifier runs the compiled properties block on its SemanticsPropertyReceiver, seen as a C0.j_2.
package semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

object SemanticsModifiers {
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<Any?, Any?>): Modifier =
        modifier.semantics(mergeDescendants) { properties(C0.j_2.of(this)) }

    /** semantics with an explicit merge flag. */
    @JvmStatic
    fun withSemantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<Any?, Any?>): Modifier =
        semantics(modifier, mergeDescendants, properties)

    /** semantics without merging descendants. */
    @JvmStatic
    fun addSemantics(modifier: Modifier, properties: Function1<Any?, Any?>): Modifier =
        semantics(modifier, false, properties)
}
