// androidx.compose.foundation.layout.a_2 stands for foundation-layout's PaddingKt (f: padding(all); g: padding(horizontal, vertical), with vertical as an int or a float), handed to the real padding.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object a_2 {
    /** padding(all), in dp */
    @JvmStatic
    fun f(modifier: Modifier, all: Float): W.o_2 = W.o_2.of(W.o_2.unwrap(modifier).padding(Dp(all)))

    /** padding(horizontal, vertical), both in dp */
    @JvmStatic
    fun g(modifier: Modifier, horizontal: Float, vertical: Int): W.o_2 =
        W.o_2.of(W.o_2.unwrap(modifier).padding(horizontal = Dp(horizontal), vertical = Dp(vertical.toFloat())))

    /** padding(horizontal, vertical), both in dp */
    @JvmStatic
    fun g(modifier: Modifier, horizontal: Float, vertical: Float): W.o_2 =
        W.o_2.of(W.o_2.unwrap(modifier).padding(horizontal = Dp(horizontal), vertical = Dp(vertical)))
}
