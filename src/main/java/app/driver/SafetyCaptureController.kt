// SafetyCaptureController: the recording controller under the name DriverStatusManager, the safety uploaders and the Java screens give it (RecordingController does the capture; this adds the session calls the uploaders make).
package app.driver

import app.api.ApiException
import app.auth.AppController
import app.util.asObjList
import json.values.asObject
import json.values.buildObject
import json.values.getString
import kotlinx.serialization.json.JsonObject

/** The driver's safety capture: RecordingController (whose app controller is [core]). */
class SafetyCaptureController(core: AppController) : RecordingController(core) {

    /**
     * Reports a safety session event ([eventKind], e.g. NOTICE_SHOWN) for [tripId]; the answer
     * carries the session and its upload.
     */
    @JvmName("sendSessionEvent")
    suspend fun sendAck(
        tripId: String,
        sessionId: String,
        eventKind: String,
        deescalationOutcome: String?,
        category: String?,
    ): JsonObject? =
        asObject(core.apiClient.requestJson(
            "POST /v1/safety/sessions/{id}/events",
            pathParams = mapOf("id" to sessionId),
            body = buildObject(
                "trip_id" to tripId,
                "event_kind" to eventKind,
                "deescalation_outcome" to deescalationOutcome,
                "category" to category,
                "device_id" to core.deviceId,
            ),
        ))

    /**
     * Loads the trip's safety sessions again and keeps the one being captured current in the
     * state; a failure reaches the caller.
     */
    suspend fun refreshSession(tripId: String) {
        val sessions = core.apiClient.requestJson("GET /v1/safety/trips/{id}/sessions", pathParams = mapOf("id" to tripId))
        val sid = getString(readonlyState.value.session, "safety_session_id") ?: return
        val mine = sessions.asObjList().firstOrNull { getString(it, "safety_session_id") == sid } ?: return
        readonlyState.value = readonlyState.value.copy(session = mine)
    }
}

/**
 * The uploaders' form of startCapture: [upload] is the media upload the server gave; where
 * [requireUploadUrl] is set, a missing upload fails, and the notice counts as already shown.
 */
internal suspend fun SafetyCaptureController.startCapture(
    tripId: String,
    mediaType: String,
    session: JsonObject,
    upload: JsonObject?,
    requireUploadUrl: Boolean,
) {
    if (requireUploadUrl && upload == null) throw ApiException(0, "CLIENT", "no upload", null)
    startCapture(tripId, mediaType, session, upload, noticeShown = requireUploadUrl)
}
