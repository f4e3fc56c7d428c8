/*
 * Cancels a trip: it posts a fresh command id and the given reason to the trip's cancel endpoint,
 * then passes the response to the callback's render.
 */
package app.driver

import app.api.RequestIds
import app.auth.AppController
import app.traffic.PreviewRenderer
import json.values.asObject
import json.values.buildObject

internal class CancelTripCall(
    private val api: AppController,
    private val tripId: String,
    private val callback: PreviewRenderer
) {
    suspend operator fun invoke(reason: String) {
        val commandId = RequestIds.newCommandId()
        val body = buildObject(
            "command_id" to commandId,
            "reason" to reason
        )
        val map = mapOf("id" to tripId)
        val result = api.apiClient.request("POST /v1/driver/trips/{id}/cancel", map, body = body)
        val resp = asObject(result)
        // When asObject yields null, render is skipped and the call ends without a result.
        if (resp == null) return
        this.callback.render(resp)
    }
}
