// Stands for Kotlin stdlib helpers merged into one class: CoroutineContext.Element defaults (P get,
// X minusKey, Y plus) and kotlin.math rounding; k0 Compose's IntSize.toSize (packed); h is the outlined boxed Boolean write into a MutableState. C is Compose UI's clip(modifier, shape); b is a media helper (joins with that stub).
package q3;

import kotlin.coroutines.CoroutineContext;

public final class a_2 {
    private a_2() {
    }

    /** Element.get(key): the element itself when its key matches */
    public static e3.g_2 P(e3.g_2 element, e3.h_2 key) {
        return (e3.g_2) CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    /** Element.minusKey(key) */
    public static e3.i_2 X(e3.g_2 element, e3.h_2 key) {
        return e3.i_2.of(CoroutineContext.Element.DefaultImpls.minusKey(element, key));
    }

    /** Element.plus(context) */
    public static e3.i_2 Y(e3.g_2 element, e3.i_2 context) {
        return e3.i_2.of(CoroutineContext.Element.DefaultImpls.plus(element,
                context instanceof e3.i_2.Handed ? ((e3.i_2.Handed) context).delegate : context));
    }

    /** IntSize.toSize(): the packed IntSize (width high, height low) as a packed Size (androidx.compose.ui.unit.IntSizeKt). */
    public static long k0(long intSize) {
        return androidx.compose.ui.geometry.SizeKt.Size((float) (int) (intSize >> 32), (float) (int) intSize);
    }

    /** Float.roundToInt() */
    public static int h0(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** The outlined boxed write: state.setValue(Boolean.valueOf(value)) (as app.driver2.AppUtils.setBooleanValue) */
    public static void h(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** clip(modifier, shape) (androidx.compose.ui.draw.ClipKt) */
    public static W.o_2 C(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return W.o_2.of(androidx.compose.ui.draw.ClipKt.clip(W.o_2.unwrap(modifier), A.d_2.unwrap(shape)));
    }
}
