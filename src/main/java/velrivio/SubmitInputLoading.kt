/*
 * Runs block as a drag through session.mutex at UserInput priority. isDragging stays true while it
 * runs, and the finally block clears it even if block throws or is cancelled.
 */
package velrivio

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DragScope
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.SubmitInputLoading(
    session: TripSession,
    block: suspend DragScope.() -> Unit
) {
    session.isDragging.value = true
    try {
        session.mutex.mutateWith(session.dragScope, MutatePriority.UserInput, block)
    } finally {
        session.isDragging.value = false
    }
}
