// C0.l_2 stands for androidx.compose.ui.semantics.SemanticsModifierKt (a semantics(mergeDescendants, properties), b semantics(properties) with mergeDescendants defaulted to false: ChatUiKt sets a pane title on its screen and heading() on its title text with it, over content that keeps its own semantics): the block gets the receiver as a C0.j_2.
package C0

import W.o_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

object l_2 {
    /** semantics(mergeDescendants) { properties } */
    @JvmStatic
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: (Any?) -> Any?): o_2 =
        o_2.of(o_2.unwrap(modifier).semantics(mergeDescendants) { properties(j_2.of(this)) })

    /** semantics { properties } (mergeDescendants = false) */
    @JvmStatic
    fun b(modifier: Modifier, properties: (Any?) -> Any?): o_2 = a(modifier, false, properties)
}
