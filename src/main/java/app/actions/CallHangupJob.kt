/*
 * Reports a hangup to the server with the failed flag. It then ends the call locally using the
 * server's returned object, or the original call info when the reply is not an object.
 */
package app.actions

import json.values.asObject
import json.values.buildObject
import json.values.getString
import kotlinx.serialization.json.JsonObject

class CallHangupJob(
    private val callInfo: JsonObject,
    private val failed: Boolean,
) {
    suspend fun run() {
        try {
            val resultObj = CallManager.core.apiClient.requestJson(
                "POST /v1/calls/{call_id}/hangup",
                pathParams = mapOf("call_id" to callInfo.getString("call_id")),
                body = buildObject(
                    "failed" to failed,
                )
            )
            CallManager.endCall(resultObj.asObject() ?: callInfo, null)
        } catch (e: Exception) {
            // A failed request still ends the call locally, with no error attached.
            CallManager.endCall(callInfo, null)
        }
    }
}
