package app.actions

import kotlin.coroutines.Continuation

// The Java forms of the call actions (suspend blocks that the screens launch on the core's scope):
// each runs the Kotlin action of the same name, so one action serves both.

/**
 * startCallAction as a suspend block (`new StartCallAction(tripId, null)`). The second argument is
 * the compiled block's completion, always null from its callers.
 */
class StartCallAction(
    private val tripId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        startCallAction(tripId)
    }
}

/** syncCallAction as a suspend block (`new SyncCallAction(tripId, null)`). */
class SyncCallAction(
    private val tripId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        syncCallAction(tripId)
    }
}

/** signalCallAction under the name CallManager gives it. */
suspend fun SignalCallAction(callId: String, signal: kotlinx.serialization.json.JsonObject) = signalCallAction(callId, signal)
