// app.layout.Backdrop stands for material-ripple's StateLayer (internal in the library): the hover, focus and drag layer under a ripple, whose alpha animates in and out as those interactions start and end.
package app.layout

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class Backdrop(private val bounded: Boolean, private val rippleAlpha: () -> RippleAlpha) {
    private val animatedAlpha = Animatable(0f)
    private val interactions: MutableList<Interaction> = mutableListOf()
    private var currentInteraction: Interaction? = null

    /** Tracks hover, focus and drag starts and ends; the latest one still going sets the alpha. */
    fun handleInteraction(interaction: Interaction, scope: CoroutineScope) {
        when (interaction) {
            is HoverInteraction.Enter -> interactions.add(interaction)
            is HoverInteraction.Exit -> interactions.remove(interaction.enter)
            is FocusInteraction.Focus -> interactions.add(interaction)
            is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
            is DragInteraction.Start -> interactions.add(interaction)
            is DragInteraction.Stop -> interactions.remove(interaction.start)
            is DragInteraction.Cancel -> interactions.remove(interaction.start)
            else -> return
        }
        val newInteraction = interactions.lastOrNull()
        if (currentInteraction != newInteraction) {
            if (newInteraction != null) {
                val alpha = rippleAlpha()
                val targetAlpha = when (interaction) {
                    is HoverInteraction.Enter -> alpha.hoveredAlpha
                    is FocusInteraction.Focus -> alpha.focusedAlpha
                    is DragInteraction.Start -> alpha.draggedAlpha
                    else -> 0f
                }
                // Drags fade in more slowly than hover and focus.
                val duration = if (newInteraction is DragInteraction.Start) 45 else 15
                scope.launch { animatedAlpha.animateTo(targetAlpha, TweenSpec(duration, 0, LinearEasing)) }
            } else {
                scope.launch { animatedAlpha.animateTo(0f, TweenSpec(150, 0, LinearEasing)) }
            }
            currentInteraction = newInteraction
        }
    }

    /** Draws the layer as a circle of [radius] in [color] (packed) at the current alpha; a bounded one is clipped to the bounds. */
    fun draw(drawScope: DrawScope, radius: Float, color: Long) {
        val alpha = animatedAlpha.value
        if (alpha > 0f) {
            val modulatedColor = Color(color.toULong()).copy(alpha = alpha)
            if (bounded) {
                drawScope.clipRect { drawCircle(modulatedColor, radius) }
            } else {
                drawScope.drawCircle(modulatedColor, radius)
            }
        }
    }
}
