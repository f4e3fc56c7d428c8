// androidx.compose.foundation.layout.c_2 stands for Compose foundation-layout's SizeKt (c fillMaxSize / fillMaxWidth(fraction), d fillMaxWidth, b fillMaxSize (field b fillMaxHeight), e height, g heightIn, k size, n width, o widthIn(max)): handed to the real modifiers.
package androidx.compose.foundation.layout

import W.o_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object c_2 {
    private fun Modifier.real(): Modifier = o_2.unwrap(this)

    /** Modifier.fillMaxSize() (what AppComposables names fillMaxSize). */
    @JvmField
    val c: o_2 = o_2.of(Modifier.fillMaxSize())

    /** fillMaxWidth(fraction) */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): o_2 = o_2.of(modifier.real().fillMaxWidth(fraction))

    /** fillMaxWidth() */
    @JvmStatic
    fun d(modifier: Modifier): o_2 = o_2.of(modifier.real().fillMaxWidth())

    /** fillMaxSize() */
    @JvmStatic
    fun b(modifier: Modifier): o_2 = o_2.of(modifier.real().fillMaxSize())

    /** height(dp) */
    @JvmStatic
    fun e(modifier: Modifier, height: Float): o_2 = o_2.of(modifier.real().height(height.dp))

    /** heightIn(min, max); a bit set in the mask (1 min, 2 max) keeps that bound unspecified. */
    @JvmStatic
    fun g(modifier: Modifier, min: Float, max: Float, mask: Int): o_2 = o_2.of(
        modifier.real().heightIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)
    )

    /** size(dp) */
    @JvmStatic
    fun k(modifier: Modifier, size: Float): o_2 = o_2.of(modifier.real().size(size.dp))

    /** Modifier.width(dp) */
    @JvmStatic
    fun n(width: Float): o_2 = o_2.of(Modifier.width(width.dp))

    /** Modifier.widthIn(max = dp) */
    @JvmStatic
    fun o(max: Float): o_2 = o_2.of(Modifier.widthIn(max = max.dp))

    /** Modifier.fillMaxHeight() */
    @JvmField
    val b: o_2 = o_2.of(Modifier.fillMaxHeight())
}
