/*
 * Sends a NOTICE_SHOWN acknowledgement for the trip and session, then starts capture from its
 * reply; if either step fails, the recorder is released and capture is marked DONE with the error.
 */
package app.driver

import app.api.ApiException
import json.values.getObject

/**
 * Acknowledges the shown safety notice, then starts capture with the session and upload
 * returned by the acknowledgement.
 */
internal suspend fun SafetyCaptureController.uploadNoticeShown(
    tripId: String,
    sessionId: String,
    category: String?,
    captureTripId: String,
    mediaType: String,
) {
    val ackResponse = try {
        sendAck(
            tripId = tripId,
            sessionId = sessionId,
            eventKind = "NOTICE_SHOWN",
            deescalationOutcome = null,
            category = category,
        )
    } catch (e: Exception) {
        releaseRecorder()
        readonlyState.value = readonlyState.value.copy(phase = CaptureStatus.DONE, error = e)
        return
    }
    try {
        // A reply without a session becomes a client-side ApiException, so it takes the same
        // failure path as a failed call.
        val session = getObject(ackResponse, "session") ?: throw ApiException(0, "CLIENT", "no session", null)
        // The upload may sit at the top level of the reply or inside the session; the top-level
        // one wins.
        val upload = getObject(ackResponse, "upload") ?: getObject(session, "upload")
        startCapture(captureTripId, mediaType, session, upload, requireUploadUrl = true)
    } catch (e: Exception) {
        releaseRecorder()
        readonlyState.value = readonlyState.value.copy(phase = CaptureStatus.DONE, error = e)
    }
}
