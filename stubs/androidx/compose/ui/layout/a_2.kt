// androidx.compose.ui.layout.a_2 stands for compose-ui's OnGloballyPositionedModifierKt (d: onGloballyPositioned(callback)), handed to the real modifier.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a_2 {
    /** onGloballyPositioned(callback): the callback gets the LayoutCoordinates */
    @JvmStatic
    fun d(modifier: Modifier, callback: (Any?) -> Any?): W.o_2 =
        W.o_2.of(W.o_2.unwrap(modifier).onGloballyPositioned { callback(it) })
}
