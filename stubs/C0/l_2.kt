// C0.l_2 stands for androidx.compose.ui.semantics.SemanticsModifierKt (a: semantics(mergeDescendants, properties)), handed to the real modifier.
package C0

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

object l_2 {
    /** semantics(mergeDescendants, properties): the properties lambda gets the SemanticsPropertyReceiver */
    @JvmStatic
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: (Any?) -> Any?): W.o_2 =
        W.o_2.of(W.o_2.unwrap(modifier).semantics(mergeDescendants) { properties(this) })
}
