/*
 * Answers an incoming call by getting the microphone, building a peer connection from the call
 * info, setting the shared call state to CONNECTING, and then posting the answer to the server. If
 * there is no stream or no connection, the sequence stops and hands off to its own CallManager
 * cleanup. After that point, any exception ends the call.
 */
package app.actions

import json.values.asObject
import json.values.getString
import kotlinx.serialization.json.JsonObject
import kotlin.coroutines.Continuation

class CallAnswerJob(
    private val callInfo: JsonObject,
) : suspend (Any?) -> Unit {
    /** The Java form (ValueSupplier's `new IncomingCallBlock(payload, null)`, launched as a block); the second argument is the compiled block's completion, always null. */
    constructor(callInfo: JsonObject, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(callInfo)

    override suspend fun invoke(scope: Any?) = run()

    suspend fun run() {
        val appContext = CallManager.core.context
        val stream = CallManager.startMicrophone(appContext)
        if (stream == null) {
            CallManager.onMicDenied()
            return
        }

        val pc = CallManager.createPeerConnection2(callInfo, stream)
        if (pc == null) {
            CallManager.abortCall(notifyServer = true)
            return
        }

        // Setting error to null clears any message left over from an earlier attempt before the
        // request goes out.
        CallManager._callState.value = CallManager._callState.value.copy(status = CallStatus.CONNECTING, error = null)

        try {
            val result = CallManager.core.apiClient.requestJson(
                "POST /v1/calls/{call_id}/answer",
                pathParams = mapOf("call_id" to callInfo.getString("call_id")),
            )
            val refetched = result.asObject()
            val currentPhase = CallManager._callState.value.status
            // The returned object is only stored while the call is still connecting or active. A
            // call that ended or reset during the request keeps its state.
            if (refetched != null && (currentPhase == CallStatus.CONNECTING || currentPhase == CallStatus.ACTIVE)) {
                CallManager._callState.value = CallManager._callState.value.copy(callInfo = refetched)
            }
        } catch (e: Exception) {
            // The exception is passed to endCall.
            CallManager.endCall(callInfo, e)
        }
    }
}
