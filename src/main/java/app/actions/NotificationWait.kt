package app.actions

import app.auth.AppController
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonObject

class NotificationWait(
    private val core: AppController,
    private val id: String,
) {
    /**
     * Returns null after 8000 ms, the same as not found.
     */
    suspend fun await(): JsonObject? = withTimeoutOrNull(8000) {
        NotificationLookup(core, id).lookup()
    }
}
