package app.actions

import android.content.BroadcastReceiver
import app.api.ApiException
import app.api.RequestIds
import app.auth.AppController
import json.values.buildObject

class OfferRejectJob(
    private val core: AppController,
    private val id: String,
    private val result: BroadcastReceiver.PendingResult,
) {
    /**
     * API errors are ignored, and the reason sent is always OTHER.
     */
    suspend fun run() {
        try {
            core.apiClient.requestJson(
                "POST /v1/driver/offers/{id}/reject",
                pathParams = mapOf("id" to id),
                body = buildObject(
                    "command_id" to RequestIds.newCommandId(),
                    "reason" to "OTHER",
                ),
            )
        } catch (_: ApiException) {
            // ignore
        } finally {
            // Runs on every path, so the broadcast always finishes even when a non-API error
            // propagates.
            result.finish()
        }
    }
}
