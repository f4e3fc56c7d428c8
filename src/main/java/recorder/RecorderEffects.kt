// recorder.RecorderEffects: the effects and result callbacks of TraversalBase's recording composables (safety capture requests, the recording clock, starting a recording), worked out from their callers and CommandCollector's checks.
package recorder

import android.content.Context
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.auth.AppController
import app.driver.RecState
import app.driver.SafetyCaptureController
import app.driver.uploadSafetyRecording
import json.values.getObject
import json.values.getString
import jsondata.JsonMap
import kotlinx.coroutines.launch

object RecorderEffects {
    /**
     * Collects the realtime SafetyCommand events through app/driver's CommandSubscriber (CommandCollector's mode 0:
     * the tone, and the invalid-request message). A request whose signature does not verify, that is for another
     * trip or driver (requestKey: the active trip id, none being "", and this driver's id), that has expired, or that
     * comes while a recording runs is refused with an acknowledgement; any other becomes the pending request.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun watchRequests(core: AppController, recorder: Recorder, requestKey: State<Pair<String?, String>>, context: Context, request: MutableState<JsonMap?>) {
        val tripInfo = object : MutableState<Pair<String, String>> {
            override var value: Pair<String, String>
                get() = requestKey.value.let { (it.first ?: "") to it.second }
                set(_) {}
            override fun component1() = value
            override fun component2(): (Pair<String, String>) -> Unit = {}
        }
        app.driver.CommandSubscriber(core, recorder, tripInfo, context, request as MutableState<Any?>)()
    }

    /** Drops the pending request once it expires (expires_at, seconds) or its trip is no longer the active one; checks each second (the first commit's ExpiredTripCleaner). */
    suspend fun expireRequest(requestKey: State<Pair<String?, String>>, request: MutableState<JsonMap?>, lastCheck: MutableLongState) =
        app.driver.ExpiredTripCleaner(readOnly { requestKey.value.let { (it.first ?: "") to it.second } }, request, lastCheck).run()

    /** The answer to the permission asked for a capture request: granted accepts it and starts the capture, refused acknowledges OS_RESTRICTED. */
    fun onCapturePermission(granted: Boolean, current: JsonMap?, recorder: Recorder, mediaType: String, request: MutableState<JsonMap?>) {
        request.value = null
        val p = current ?: return
        val crId = getString(p, "capture_request_id") ?: return
        val nonce = getString(p, "nonce") ?: return
        if (!granted) {
            recorder.acknowledgeAsync(crId, nonce, "OS_RESTRICTED", "the person did not allow the " + if (mediaType == "AUDIO") "microphone" else "camera")
            return
        }
        val core = AppController.instance ?: return
        core.scope.launch {
            try {
                val ack = recorder.sendAck(crId, nonce, "ACCEPTED", null, mimeOf(mediaType)) ?: return@launch
                val session = getObject(ack, "session") ?: ack
                recorder.startCapture(getString(p, "trip_id") ?: "", mediaType, session, getObject(ack, "upload") ?: getObject(session, "upload"), false)
            } catch (e: Exception) {
                // The server answered with an error: the request stays refused on its side.
            }
        }
    }

    /** Moves the clock each second while the recording runs (the first commit's RecordingTicker, over a read-only state). */
    suspend fun tickClock(state: State<RecState>, now: MutableLongState) = app.driver.RecordingTicker(readOnly { state.value }, now).run()

    /** A value read afresh each time, as the MutableState the first commit's loops take (they only read it). */
    private fun <T> readOnly(read: () -> T) = object : MutableState<T> {
        override var value: T
            get() = read()
            set(_) {}
        override fun component1() = value
        override fun component2(): (T) -> Unit = {}
    }

    /**
     * The answer to the permission asked before a recording the driver starts: granted opens a recording session for
     * the trip and starts the capture (SafetyCaptureController.uploadSafetyRecording: a failure ends the recorder DONE
     * with its error, which the controls show).
     */
    fun onStartPermission(granted: Boolean, tripId: String?, recorder: Recorder, pendingKind: MutableState<String>, permissionDenied: MutableState<Boolean>) {
        permissionDenied.value = !granted
        if (!granted || tripId == null) return
        val core = AppController.instance ?: return
        val kind = pendingKind.value
        core.scope.launch { (recorder as SafetyCaptureController).uploadSafetyRecording(tripId, kind, mimeOf(kind)) }
    }

    /** The recorded file's type: AAC for audio, MPEG-TS for video (as RecordingControls offers them). */
    private fun mimeOf(kind: String): String = if (kind == "VIDEO") "video/mp2t" else "audio/aac"
}
