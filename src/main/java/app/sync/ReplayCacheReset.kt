/*
 * Applies sharing commands to a shared flow: START collects upstream into shared, STOP does
 * nothing, and a reset writes initialValue through shared.j.
 */
package app.sync

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand

/** Applies a [SharingCommand] to the shared state flow. */
class ReplayCacheReset(
    val upstream: Flow<Any?>,
    val shared: C3.H_2,
    val initialValue: Any?,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(command: Any?) {
        when (command as SharingCommand) {
            // collect suspends here until upstream completes or the coroutine is cancelled.
            SharingCommand.START -> upstream.collect(shared)
            SharingCommand.STOP -> Unit
            SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                if (initialValue === C3.x_2.a) {
                    throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                }
                shared.j(null, initialValue)
            }
        }
    }
}
