/*
 * Keeps interactions equal to the set of hover, focus and press interactions that have started but
 * not yet ended on interactionSource. A start event adds its own instance, and the matching end
 * event removes the start instance it references. Because the list is snapshot state, Compose
 * readers see each change. Drag interactions and any other types fall through the when and are
 * ignored.
 */
package velrivio

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.ResetDispatch(
    interactionSource: MutableInteractionSource,
    interactions: SnapshotStateList<Interaction>
) {
    // If a start was emitted before collection began, its end finds nothing to remove, and the
    // list stays unchanged.
    interactionSource.interactions.collect { interaction ->
        when (interaction) {
            is HoverInteraction.Enter, is FocusInteraction.Focus, is PressInteraction.Press -> interactions.add(interaction)
            is HoverInteraction.Exit -> interactions.remove(interaction.enter)
            is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
            is PressInteraction.Release -> interactions.remove(interaction.press)
            is PressInteraction.Cancel -> interactions.remove(interaction.press)
        }
    }
}
