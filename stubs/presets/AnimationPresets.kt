// material3's elevation specs (those its package-private ElevationDefaults gives, made alike): Primary the incoming one, Secondary the outgoing one, Tertiary the outgoing one after a hover.
package presets

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.ui.unit.Dp

object AnimationPresets {
    val Primary: AnimationSpec<Dp> = TweenSpec(durationMillis = 120, easing = FastOutSlowInEasing)
    val Secondary: AnimationSpec<Dp> = TweenSpec(durationMillis = 150, easing = CubicBezierEasing(0.40f, 0.00f, 0.60f, 1.00f))
    val Tertiary: AnimationSpec<Dp> = TweenSpec(durationMillis = 120, easing = CubicBezierEasing(0.40f, 0.00f, 0.60f, 1.00f))
}
