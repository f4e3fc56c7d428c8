// androidx.compose.foundation.layout.a_2 stands for Compose foundation-layout's PaddingKt (f padding(all), g padding(horizontal, vertical), h the same with a default mask, i padding(start, top, end) with bottom by mask) and AspectRatioKt (c aspectRatio): handed to the real modifiers.
package androidx.compose.foundation.layout

import W.o_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    private fun Modifier.real(): Modifier = o_2.unwrap(this)
    private fun pick(mask: Int, bit: Int, value: Float): Float = if (mask and bit != 0) 0f else value

    /** padding(all) */
    @JvmStatic
    fun f(modifier: Modifier, all: Float): o_2 = o_2.of(modifier.real().padding(all.dp))

    /** padding(horizontal, vertical) */
    @JvmStatic
    fun g(modifier: Modifier, horizontal: Float, vertical: Float): o_2 =
        o_2.of(modifier.real().padding(horizontal = horizontal.dp, vertical = vertical.dp))

    /** padding(horizontal, vertical); a bit set in the mask (1 horizontal, 2 vertical) keeps it 0. */
    @JvmStatic
    fun h(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): o_2 =
        o_2.of(modifier.real().padding(horizontal = pick(mask, 1, horizontal).dp, vertical = pick(mask, 2, vertical).dp))

    /** padding(start, top, end, bottom = 0); a bit set in the mask (1 start, 2 top, 4 end) keeps it 0. */
    @JvmStatic
    fun i(modifier: Modifier, start: Float, top: Float, end: Float, mask: Int): o_2 =
        o_2.of(modifier.real().padding(start = pick(mask, 1, start).dp, top = pick(mask, 2, top).dp, end = pick(mask, 4, end).dp))

    /** aspectRatio(ratio) */
    @JvmStatic
    fun c(modifier: Modifier, ratio: Float): o_2 = o_2.of(modifier.real().aspectRatio(ratio))

    /** padding(horizontal, vertical), vertical as an int */
    @JvmStatic
    fun g(modifier: Modifier, horizontal: Float, vertical: Int): o_2 = o_2.of(modifier.real().padding(horizontal.dp, vertical.dp))
}
