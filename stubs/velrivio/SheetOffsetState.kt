// material3's ThumbNode (the Switch thumb, an internal class; shortened name): its offset and size Animatables, its interaction source and its pressed state (usePrimarySpec, the tween, while not pressed).
package velrivio

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

class SheetOffsetState(val interactionSource: MutableInteractionSource) {
    var topOffset: Animatable<Float, AnimationVector1D>? = null
    var bottomOffset: Animatable<Float, AnimationVector1D>? = null
    var isPressed = false

    val usePrimarySpec: Boolean get() = !isPressed

    /** A press makes the thumb pressed; its release or cancel ends that. */
    fun onInteraction(@Suppress("UNUSED_PARAMETER") previous: Interaction?, interaction: Interaction) {
        when (interaction) {
            is PressInteraction.Press -> isPressed = true
            is PressInteraction.Release, is PressInteraction.Cancel -> isPressed = false
        }
    }
}
