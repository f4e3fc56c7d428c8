/*
 * Creates a safety recording session for a trip and starts capture with it; any failure releases
 * the recorder and marks capture DONE with the error.
 */
package app.driver

import app.api.ApiException
import json.values.asObject
import json.values.buildObject
import json.values.getObject

internal suspend fun SafetyCaptureController.uploadSafetyRecording(tripId: String, mediaType: String, mime: String) {
    try {
        val response = core.apiClient.requestJson(
            "POST /v1/driver/trips/{id}/safety/recordings",
            pathParams = mapOf("id" to tripId),
            body = buildObject(
                "device_id" to core.deviceId,
                "media_type" to mediaType,
                "mime" to mime,
            ),
        )
        // The whole response is treated as the session, and its upload object may be absent.
        val session = asObject(response) ?: throw ApiException(0, "CLIENT", "no session", null)
        val upload = getObject(session, "upload")
        // Passes requireUploadUrl as false, where the notice-shown path passes true.
        startCapture(
            tripId = tripId,
            mediaType = mediaType,
            session = session,
            upload = upload,
            requireUploadUrl = false,
        )
    } catch (e: Exception) {
        releaseRecorder()
        readonlyState.value = readonlyState.value.copy(phase = CaptureStatus.DONE, error = e)
    }
}
