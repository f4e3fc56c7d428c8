// androidx.compose.material3.SwitchKt (shortened name): f the thumb's 100 ms tween, g its snap, the two specs Switch animates the thumb with (private there, so made alike).
package androidx.compose.material3

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SnapSpec
import androidx.compose.animation.core.TweenSpec

object a_2 {
    @JvmField val f: AnimationSpec<Float> = TweenSpec(durationMillis = 100)
    @JvmField val g: AnimationSpec<Float> = SnapSpec()
}
