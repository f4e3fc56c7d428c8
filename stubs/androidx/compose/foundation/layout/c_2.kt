// androidx.compose.foundation.layout.c_2 stands for foundation-layout's SizeKt (fields b: fillMaxHeight(), c: fillMaxSize(); b(modifier): fillMaxSize; c(modifier, fraction): fillMaxWidth; d(modifier): fillMaxWidth(); e(modifier, dp): height; g(modifier, min, max, mask): heightIn; k(modifier, dp): size; n(dp): Modifier.width; o(dp): Modifier.widthIn(max)), handed to the real modifiers.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object c_2 {
    /** Modifier.fillMaxSize() */
    @JvmField
    val c: layout.FillElement = layout.FillElement.of(Modifier.fillMaxSize())

    /** fillMaxWidth(fraction) */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): W.o_2 = W.o_2.of(W.o_2.unwrap(modifier).fillMaxWidth(fraction))

    /** height(dp) */
    @JvmStatic
    fun e(modifier: Modifier, height: Float): W.o_2 = W.o_2.of(W.o_2.unwrap(modifier).height(Dp(height)))

    /** Modifier.fillMaxHeight() */
    @JvmField
    val b: W.o_2 = W.o_2.of(Modifier.fillMaxHeight())

    /** fillMaxSize() */
    @JvmStatic
    fun b(modifier: Modifier): W.o_2 = W.o_2.of(W.o_2.unwrap(modifier).fillMaxSize())

    /** fillMaxWidth() */
    @JvmStatic
    fun d(modifier: Modifier): W.o_2 = W.o_2.of(W.o_2.unwrap(modifier).fillMaxWidth())

    /** heightIn(min, max) in dp; bit 0 of [defaults] leaves min unspecified, bit 1 max */
    @JvmStatic
    fun g(modifier: Modifier, min: Float, max: Float, defaults: Int): W.o_2 = W.o_2.of(
        W.o_2.unwrap(modifier).heightIn(
            if (defaults and 1 != 0) Dp.Unspecified else Dp(min),
            if (defaults and 2 != 0) Dp.Unspecified else Dp(max),
        )
    )

    /** size(dp) */
    @JvmStatic
    fun k(modifier: Modifier, size: Float): W.o_2 = W.o_2.of(W.o_2.unwrap(modifier).size(Dp(size)))

    /** Modifier.width(dp) */
    @JvmStatic
    fun n(width: Float): W.o_2 = W.o_2.of(Modifier.width(Dp(width)))

    /** Modifier.widthIn(max = dp) */
    @JvmStatic
    fun o(max: Float): W.o_2 = W.o_2.of(Modifier.widthIn(max = Dp(max)))
}
