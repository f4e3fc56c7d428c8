package app.safety

import androidx.compose.runtime.MutableState
import app.auth.AppController
import app.sync.EventHandler
import app.recorder.compose.TraversalBase
import kotlinx.coroutines.CoroutineScope

/** Installs the shared state trigger, then forwards realtime events for [source] into [onResult]. */
class CollectStateLambda(
    private val client: AppController,
    private val onStart: MutableState<Any?>,
    private val onStop: MutableState<Any?>,
    private val onResult: MutableState<Any?>,
    private val source: String,
) : suspend (CoroutineScope) -> Unit {
    // Collects the realtime event stream; this never returns normally.
    override suspend fun invoke(scope: CoroutineScope) {
        // The trigger is installed before collecting, because collect never returns and code after
        // it would not run.
        TraversalBase.sharedState = StateTrigger(onStart, onStop, onResult, 6)
        client.realtime.socket.events.collect { event ->
            if (event is EventHandler.Publish && event.source == source) {
                // Only publish events from the matching source are kept, and each payload
                // overwrites the last.
                onResult.value = event.payload
            }
        }
    }
}
