/*
 * Runs an action while tracking it in a Result state: busy is set first, then it is replaced by
 * the action's value or the caught error.
 */
package app.safety

import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException

private suspend fun safeRunner(action: suspend () -> Any?, stateRef: MutableState<Result>) {
    stateRef.value = stateRef.value.copy(busy = true, error = null)
    stateRef.value = try {
        Result(action(), busy = false, error = null)
    } catch (error: Exception) {
        // Cancellation only clears busy and is rethrown, so the coroutine still cancels.
        if (error is CancellationException) {
            stateRef.value = stateRef.value.copy(busy = false)
            throw error
        }
        stateRef.value.copy(busy = false, error = error)
    }
}
