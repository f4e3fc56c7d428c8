package app.safety

import app.auth.AppController
import app.sync.EventHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Listens to realtime events for the life of the caller and runs the
 * matching callback.
 */
class RefreshTripLambda(
    private val client: AppController,
    private val onChange: () -> Unit,
    private val onLinkClick: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    // Collects the realtime event stream; this never returns normally.
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Callbacks run one at a time on the collecting coroutine, so a slow callback delays later
        // events.
        client.realtime.socket.events.collect {
            // Other event types are ignored.
            when (it) {
                is EventHandler.TripChanged -> onChange()
                is EventHandler.LinkClick -> onLinkClick()
                else -> Unit
            }
        }
    }
}
