/*
 * Forwards a signalling JSON payload to the server for the given call id, swallowing any exception
 * the request throws.
 */
package app.actions

import kotlinx.serialization.json.JsonObject

suspend fun signalCallAction(callId: String, signal: JsonObject) {
    try {
        CallSession.getCore().apiClient.requestJson("POST /v1/calls/{call_id}/signal", mapOf("call_id" to callId), body = signal)
    } catch (e: Exception) {
        // Signalling failures are ignored.
    }
}
