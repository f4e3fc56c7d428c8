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
) : suspend (Any?) -> Unit {
    /** The form OfferNoticeReceiver launches: the job as a coroutine block (the completion is the launch's own). */
    constructor(core: AppController, id: String, result: BroadcastReceiver.PendingResult, completion: kotlin.coroutines.Continuation<*>?) :
        this(core, id, result)

    /** Run as a launched block: the scope is not needed. */
    override suspend fun invoke(scope: Any?) = run()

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
