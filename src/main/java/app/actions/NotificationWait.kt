package app.actions

import app.auth.AppController
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonObject

class NotificationWait(
    private val core: AppController,
    private val id: String,
) : suspend (Any?) -> JsonObject? {
    /** The form QuadevioMessagingService runs: the wait as a coroutine block (the completion is the caller's own). */
    constructor(completion: kotlin.coroutines.Continuation<*>?, id: String, core: AppController) : this(core, id)

    /** Run as a coroutine block: the scope is not needed. */
    override suspend fun invoke(scope: Any?): JsonObject? = await()

    /**
     * Returns null after 8000 ms, the same as not found.
     */
    suspend fun await(): JsonObject? = withTimeoutOrNull(8000) {
        NotificationLookup(core, id).lookup()
    }
}
