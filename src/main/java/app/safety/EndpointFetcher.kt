/*
 * Performs one of a fixed set of account, support, wallet and driver-credit API requests, chosen
 * by index, and returns its parsed result. Object endpoints yield a JsonObject or null, and list
 * endpoints pass through ResultMapper.toObjectList. Index 7 instead acknowledges the pending
 * safety session and returns Unit. Any index outside 0..11, including negatives, fetches driver
 * earnings.
 */
package app.safety

import app.auth.AppController
import json.values.buildObject as jsonObjectOf
import json.values.asObject as toObjectOrNull
import kotlinx.serialization.json.JsonObject

class EndpointFetcher(
    private val index: Int,
    private val client: AppController
) {
    suspend fun run(): Any? {
        val apiClient = client.getApiClient()
        return when (index) {
        // The safe cast gives null instead of throwing when the response is not a JsonObject.
        0 -> apiClient.requestJson("GET /v1/me/profile") as? JsonObject
        1 -> apiClient.requestJson("GET /v1/me/rating") as? JsonObject
        2 -> apiClient.requestJson("GET /v1/me/legal") as? JsonObject
        3 -> ResultMapper.toObjectList(apiClient.requestJson("GET /v1/me/support/cases"))
        4 -> ResultMapper.toObjectList(apiClient.requestJson("GET /v1/me/notifications", query = mapOf("limit" to 50)))
        5 -> apiClient.requestJson("GET /v1/me/profile") as? JsonObject
        6 -> ResultMapper.toObjectList(apiClient.requestJson("GET /v1/me/support/cases"))
        7 -> {
            // Acknowledges the pending safety session, then always clears it
            val session = SafetySessions.pending.value ?: return Unit
            try {
                apiClient.requestJson(
                    "POST /v1/safety/sessions/{id}/steps",
                    pathParams = mapOf("id" to session.id),
                    body = jsonObjectOf("step" to "ACKNOWLEDGED", "at_ms" to System.currentTimeMillis())
                )
            } finally {
                // Runs even when the POST throws, so the pending session is cleared whether or not
                // the acknowledgement reached the server.
                SafetySessions.pending.post(null)
            }
            Unit
        }
        8 -> apiClient.requestJson("GET /v1/wallet").toObjectOrNull()
        9 -> ResultMapper.toObjectList(apiClient.requestJson("GET /v1/wallet/moves"))
        10 -> apiClient.requestJson("GET /v1/driver/credit").toObjectOrNull()
        11 -> ResultMapper.toObjectList(apiClient.requestJson("GET /v1/driver/credit/statement"))
        else -> apiClient.requestJson("GET /v1/driver/earnings").toObjectOrNull()
    }
    }
}
