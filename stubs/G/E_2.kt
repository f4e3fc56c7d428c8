// G.E_2 stands for material-ripple's StateLayer (internal): c is handleInteraction; the real StateLayer does the work.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package G

import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.CoroutineScope

class E_2(bounded: Boolean, rippleAlpha: () -> h_2) {
    private val layer = androidx.compose.material.ripple.StateLayer(bounded) { rippleAlpha().alpha }

    /** handleInteraction: hover, focus and drag interactions animate the layer's alpha in [scope]. */
    fun c(interaction: Interaction, scope: CoroutineScope) = layer.handleInteraction(interaction, scope)
}
