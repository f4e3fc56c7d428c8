package app.safety

import app.auth.AppController
import androidx.compose.runtime.MutableState
import kotlinx.serialization.json.JsonObject
import json.values.asObject
import kotlinx.coroutines.delay

/**
 * Polls the charge (GET /v1/driver/wallet/charges/{id}) every 3 seconds
 * when it starts out OPEN; failed polls are ignored.
 */
suspend fun ChargePollCoroutine(
    chargeId: String?,
    mode: String,
    client: AppController,
    status: MutableState<JsonObject?>,
) {
    if (chargeId == null) return
    // Only a charge that is OPEN at start is polled, and a later status change does not stop the
    // loop.
    if (mode != "OPEN") return
    suspend fun poll() {
        try {
            status.value = client.apiClient.requestJson(
                "GET /v1/driver/wallet/charges/{id}",
                pathParams = mapOf("id" to chargeId),
            ).asObject()
        } catch (_: Exception) {
            // retried on the next tick
        }
    }
    while (true) {
        // The delay comes first, so the first poll runs 3 seconds after start, not at once.
        delay(3000)
        poll()
    }
}
