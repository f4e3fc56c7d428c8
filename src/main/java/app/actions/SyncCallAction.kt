/*
 * Reconciles the local call state with the server's view of a trip's contact. It fetches the trip,
 * reads active_call, and then either ends a stale local call, surfaces an incoming ring, or hangs
 * up a server-side ACTIVE call with no local media. Any failure leaves the state untouched.
 */
package app.actions

import json.values.asObject
import json.values.buildObject
import json.values.getObject
import json.values.getString

suspend fun syncCallAction(tripId: String) {
    try {
        val result = CallSession.getCore().apiClient.requestJson("GET /v1/trips/{id}/contact", mapOf("id" to tripId))
        val active = result.asObject().getObject("active_call")
        val state = CallSession.callStateFlow.value

        // With no active call on the server, a local call counts as stale only while its status is
        // neither IDLE nor ENDED.
        if (active == null) {
            val currentCall = state.call
            if (currentCall != null && state.status != CallStatus.IDLE && state.status != CallStatus.ENDED) {
                CallSession.endCall(currentCall, null)
            }
            return
        }

        // An incoming ring is shown only from IDLE, so an ongoing call is never replaced by a new
        // one.
        if (active.getString("status") == "RINGING" && active.getString("direction") == "INCOMING" && state.status == CallStatus.IDLE) {
            CallSession.callStateFlow.value = CallSession.callStateFlow.value.copy(status = CallStatus.INCOMING, call = active)
        }

        // The server reports ACTIVE but there is no local peer connection, so the call is reported
        // as failed and hung up.
        if (active.getString("status") == "ACTIVE" && CallSession.peerConnection == null) {
            CallSession.getCore().apiClient.requestJson(
                "POST /v1/calls/{call_id}/hangup", mapOf("call_id" to active.getString("call_id")), body = buildObject("failed" to true),
            )
        }
    } catch (e: Exception) {
        // Sync failures are ignored.
    }
}
