// recorderui: the bodies and icon of the recording dialogs TraversalBase shows, and ScreenModel (TraversalBase.screenModel's type); the app's own composables on app.map.ComponentsKt.
package recorderui

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.map.AppButton
import app.map.AppIcon
import app.map.ButtonStyle
import app.map.SecondaryText
import androidx.compose.ui.unit.dp
import jsondata.JsonMap
import recorder.Recorder
import strings.Strings

/** A capture request's text and its two answers: allow asks for the permissions (the launcher's result starts the capture), deny refuses it. */
@Composable
fun CaptureRequestBody(
    launcher: ManagedActivityResultLauncher<String, Boolean>,
    mediaType: String,
    recorder: Recorder,
    captureRequestId: String,
    nonce: String,
    request: MutableState<JsonMap?>,
) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        SecondaryText(Strings.get("rec.request.body.$mediaType"))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            AppButton(Strings.get("rec.request.deny"), {
                recorder.acknowledgeAsync(captureRequestId, nonce, "DECLINED", "the driver declined the request")
                request.value = null
            }, kind = ButtonStyle.SECONDARY)
            AppButton(Strings.get("rec.request.allow"), { launcher.launch(mediaType) }, kind = ButtonStyle.PRIMARY)
        }
    }
}

/** The notice shown before a recording of kind starts; start closes it and asks for the permissions (the launcher's result starts the recording). */
@Composable
fun NoticeBody(
    kind: String,
    launcher: ManagedActivityResultLauncher<String, Boolean>,
    notice: MutableState<String?>,
    permissionDenied: MutableState<Boolean>,
    pendingKind: MutableState<String>,
) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        SecondaryText(Strings.get("rec.notice.$kind"))
        AppButton(Strings.get("rec.start"), {
            pendingKind.value = kind
            permissionDenied.value = false
            notice.value = null
            launcher.launch(kind)
        }, kind = ButtonStyle.PRIMARY, fullWidth = true)
    }
}

@Composable
fun RecordingKindIcon(mediaType: String) {
    AppIcon(if (mediaType == "VIDEO") "video-recording" else "audio-recording", null, 24.dp)
}

/** What TraversalBase.screenModel holds: nothing in the first commit sets or reads more than the reference. */
class ScreenModel
