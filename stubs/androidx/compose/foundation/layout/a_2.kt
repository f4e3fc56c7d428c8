// androidx.compose.foundation.layout.a_2 stands for foundation-layout's PaddingKt (f: padding(all); g: padding(horizontal, vertical), with vertical as an int or a float; h: the same with a default mask; i: padding(start, top, end) with a mask) and AspectRatioKt (c: aspectRatio), handed to the real modifiers.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object a_2 {
    private fun pick(mask: Int, bit: Int, value: Float): Float = if (mask and bit != 0) 0f else value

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

    /** padding(horizontal, vertical) in dp; a bit set in the mask (1 horizontal, 2 vertical) keeps it 0. */
    @JvmStatic
    fun h(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): W.o_2 =
        W.o_2.of(W.o_2.unwrap(modifier).padding(horizontal = Dp(pick(mask, 1, horizontal)), vertical = Dp(pick(mask, 2, vertical))))

    /** padding(start, top, end, bottom = 0) in dp; a bit set in the mask (1 start, 2 top, 4 end) keeps it 0. */
    @JvmStatic
    fun i(modifier: Modifier, start: Float, top: Float, end: Float, mask: Int): W.o_2 =
        W.o_2.of(W.o_2.unwrap(modifier).padding(start = Dp(pick(mask, 1, start)), top = Dp(pick(mask, 2, top)), end = Dp(pick(mask, 4, end))))

    /** aspectRatio(ratio) */
    @JvmStatic
    fun c(modifier: Modifier, ratio: Float): W.o_2 = W.o_2.of(W.o_2.unwrap(modifier).aspectRatio(ratio))
}
