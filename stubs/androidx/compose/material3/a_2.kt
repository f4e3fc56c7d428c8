// androidx.compose.material3.SwitchKt (shortened name): f the thumb's 100 ms tween, g its snap, the two specs Switch animates the thumb with (private there, so made alike); a: the real Switch(checked, onCheckedChange).
package androidx.compose.material3

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SnapSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object a_2 {
    @JvmField val f: AnimationSpec<Float> = TweenSpec(durationMillis = 100)
    @JvmField val g: AnimationSpec<Float> = SnapSpec()

    /**
     * Switch(checked, onCheckedChange, modifier): the false and null after the modifier are the placeholders of the
     * defaulted enabled and colors, which keep their defaults (a null modifier too).
     */
    @JvmStatic
    @Composable
    fun a(checked: Boolean, onCheckedChange: n3.c_2?, modifier: Modifier?, enabled: Boolean, colors: Any?) {
        Switch(checked, onCheckedChange?.let { change -> { value: Boolean -> change.invoke(value); Unit } }, modifier?.let { W.o_2.unwrap(it) } ?: Modifier)
    }
}
