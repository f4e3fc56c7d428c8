package app.safety

import app.api.ApiClient
import app.auth.AppController
import kotlinx.coroutines.flow.MutableStateFlow

// Names the safety requests read (EndpointFetcher, CountryLoader, PhotoUploader), written from those
// callers onto the app's own pieces.

/** The controller's API client, as getApiClient() reads it. */
internal fun AppController.getApiClient(): ApiClient = apiClient

/** The safety session waiting for the driver's acknowledgement: the last RECORDING_NOTICE (SafetyFlows.recordingFlow). */
object SafetySessions {
    val pending: PendingSession
        get() = PendingSession
}

/** The pending session's value, and post(null) once it was acknowledged. */
object PendingSession {
    @Suppress("UNCHECKED_CAST")
    private val flow: MutableStateFlow<RecordingNotice?>
        get() = SafetyFlows.recordingFlow as MutableStateFlow<RecordingNotice?>

    val value: RecordingNotice?
        get() = flow.value

    fun post(value: RecordingNotice?) {
        flow.value = value
    }
}

/** The session's id (its safety_session_id). */
val RecordingNotice.id: String
    get() = sessionId

/** The JSON lists EndpointFetcher reads (toObjectList, as NotificationLookup reads it). */
object ResultMapper {
    fun toObjectList(element: kotlinx.serialization.json.JsonElement?) = app.safety.toObjectList(element)

    /** PhotoPicker's compressImage, as ImageBytesLoader calls it. */
    @JvmStatic
    fun compressImage(maxEdge: Int, bytes: ByteArray): ByteArray? = app.safety.compressImage(maxEdge, bytes)
}
