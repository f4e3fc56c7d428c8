/*
 * Passes every interaction to onInteraction along with the previous one, which is null first, for
 * as long as the collecting coroutine runs.
 */
package velrivio

import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.LaunchSnapshot(state: SheetOffsetState) {
    var lastInteraction: Interaction? = null
    state.interactionSource.interactions.collect { interaction ->
        state.onInteraction(lastInteraction, interaction)
        lastInteraction = interaction
    }
}
