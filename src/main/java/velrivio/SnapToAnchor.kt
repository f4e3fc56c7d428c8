/*
 * Moves animatable to x and picks between snapping and animating. A call whose target is already x
 * does nothing. A non-transient move always snaps. A transient move animates when a spec can be
 * chosen and snaps when none fits.
 */
package velrivio

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import presets.AnimationPresets

private suspend fun CoroutineScope.SnapToAnchor(
    animatable: Animatable<Dp, AnimationVector1D>,
    x: Dp,
    isTransient: Boolean,
    ctx: PeerObserver,
    interaction: Interaction?
) {
    val current = animatable.targetValue
    
    // Returning here keeps a running animation toward x from being restarted.
    if (current == x) return

    if (!isTransient) {
        animatable.snapTo(x)
        return
    }

    // Interaction that belongs to the value being left
    val previous: Interaction? = when (current) {
        // zero is checked first, so if zero also equals max or min, the press mapping wins.
        ctx.zero -> PressInteraction.Press(Offset.Zero)
        ctx.max -> HoverInteraction.Enter()
        ctx.min -> FocusInteraction.Focus()
        else -> null
    }

    // An explicit interaction picks the outgoing spec, otherwise the previous one picks the incoming spec
    val finalSpec: AnimationSpec<Dp>? = when {
        // A non-null interaction decides alone. A Release, for instance, gives null and snaps
        // without falling back to previous.
        interaction != null -> when (interaction) {
            is PressInteraction.Press, is DragInteraction.Start, is HoverInteraction.Enter, is FocusInteraction.Focus -> AnimationPresets.Primary
            else -> null
        }
        // Example: with no interaction and a current target of ctx.max, previous is
        // HoverInteraction.Enter, which gives Tertiary.
        previous != null -> when (previous) {
            is PressInteraction.Press, is DragInteraction.Start -> AnimationPresets.Secondary
            is HoverInteraction.Enter -> AnimationPresets.Tertiary
            is FocusInteraction.Focus -> AnimationPresets.Secondary
            else -> null
        }
        else -> null
    }

    if (finalSpec != null) {
        animatable.animateTo(x, finalSpec)
    } else {
        animatable.snapTo(x)
    }
}
