/*
 * Starts an outgoing call for a trip by opening the microphone, then asking the server to create
 * the call and publishing it as OUTGOING state.
 */
package app.actions

import app.api.ApiException
import json.values.asObject

suspend fun startCallAction(tripId: String) {
    // A null result means the microphone could not be started, so the call request is never sent.
    if (CallSession.startMicrophone(CallSession.getCore().context) == null) {
        CallSession.onMicDenied()
        return
    }
    try {
        val result = CallSession.getCore().apiClient.requestJson("POST /v1/trips/{id}/calls", mapOf("id" to tripId))
        // A non-object response is turned into an exception so it follows the same failure path as
        // network errors.
        val call = result.asObject() ?: throw ApiException(0, "FAILED", "", null)
        CallSession.job?.cancel()
        // A fresh state for the new call; only the speaker setting carries over.
        CallSession.callStateFlow.value = CallState(
            status = CallStatus.OUTGOING,
            call = call,
            speakerOn = CallSession.callStateFlow.value.speakerOn,
        )
    } catch (e: Exception) {
        // On failure, session resources are released and the previous state is kept, with only the
        // error recorded.
        CallSession.release()
        CallSession.callStateFlow.value = CallSession.callStateFlow.value.copy(error = e)
    }
}
