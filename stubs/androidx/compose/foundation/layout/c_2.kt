// androidx.compose.foundation.layout.c_2 stands for foundation-layout's SizeKt (field c: fillMaxSize(); c(modifier, fraction): fillMaxWidth; e(modifier, dp): height), handed to the real modifiers.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object c_2 {
    /** Modifier.fillMaxSize() */
    @JvmField
    val c: W.o_2 = W.o_2.of(Modifier.fillMaxSize())

    /** fillMaxWidth(fraction) */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): W.o_2 = W.o_2.of(W.o_2.unwrap(modifier).fillMaxWidth(fraction))

    /** height(dp) */
    @JvmStatic
    fun e(modifier: Modifier, height: Float): W.o_2 = W.o_2.of(W.o_2.unwrap(modifier).height(Dp(height)))
}
