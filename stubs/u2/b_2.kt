// u2.b_2 stands for androidx.compose.ui.unit.TextUnitKt on packed TextUnits (J Int.sp, K isUnspecified) merged with foundation's ImageKt (l Image of a bitmap) and RememberSaveableKt (S rememberSaveable, as support.ComposeSupport).
package u2

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp

object b_2 {
    @JvmStatic
    fun J(value: Int): Long = Q0.m_2.raw(value.sp)

    @JvmStatic
    fun K(textUnit: Long): Boolean = Q0.m_2.unit(textUnit).isUnspecified

    /**
     * Image(bitmap, contentDescription, modifier, contentScale) in its compiled form; a bit set in [defaults] for one of
     * Image's own parameter indices (2 modifier, 4 contentScale) gives Image's default. The real Image runs in a
     * composable lambda of its own, called with the caller's composer.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun l(bitmap: Any, contentDescription: String?, modifier: Modifier?, contentScale: Any?, composer: Composer, changed: Int, defaults: Int) {
        fun given(index: Int) = defaults and (1 shl index) == 0
        val image = d0.h_2.unwrap(bitmap)
        val realModifier = if (given(2) && modifier != null) W.o_2.unwrap(modifier) else Modifier
        val scale = if (given(4)) t0.i_2.unwrap(contentScale) ?: ContentScale.Fit else ContentScale.Fit
        val content: @Composable () -> Unit = { Image(image, contentDescription, realModifier, contentScale = scale) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** rememberSaveable(inputs, saver, init) with the callers' changed and default masks: support.ComposeSupport's, the same merged helper */
    @JvmStatic
    fun S(inputs: Array<Any?>, saver: androidx.compose.runtime.saveable.Saver<*, *>?, init: Function0<*>, composer: Composer, changed: Int, defaults: Int): Any? =
        support.ComposeSupport.rememberSaveable(inputs, saver, init, composer, changed, defaults)
}
