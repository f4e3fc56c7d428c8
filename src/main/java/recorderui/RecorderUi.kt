// recorderui: the bodies and icon of the recording dialogs TraversalBase shows, and ScreenModel (TraversalBase.screenModel's type); the bodies are the first commit's Java pieces.
package recorderui

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.unit.dp
import app.driver.DocsScreenContent
import app.driver.SafetyCaptureController
import app.map.AppIcon
import app.safety.NoticeContent
import app.safety.ScreenLambda
import jsondata.JsonMap
import recorder.Recorder

/**
 * A capture request's body: NoticeContent kind 2 (the rec.request.body warning, touches filtered while the window is
 * covered) and DocsScreenContent kind 2 (Allow asks for the permissions, ActionRunner kind 16, whose result starts
 * the capture; Deny acknowledges DENIED, BusyStateAction, and drops the request).
 */
@Composable
fun CaptureRequestBody(
    launcher: ManagedActivityResultLauncher<Array<String>, Boolean>,
    mediaType: String,
    recorder: Recorder,
    captureRequestId: String,
    nonce: String,
    request: MutableState<JsonMap?>,
) {
    val composer = K.p_2.of(currentComposer)
    NoticeContent(mediaType, 2).invoke(v.t_2.a, composer, 0)
    DocsScreenContent(d.g_2.of(launcher), mediaType, recorder as SafetyCaptureController, captureRequestId, nonce, javaState(request))
        .e(v.t_2.a, composer, 0)
}

/**
 * The notice shown before a recording of kind starts: NoticeContent's default kind (the rec.notice warning) and
 * ScreenLambda kind 7 (rec.start with the kind's icon; RecordingStartAction closes the notice and asks for the
 * permissions, whose result starts the recording).
 */
@Composable
fun NoticeBody(
    kind: String,
    launcher: ManagedActivityResultLauncher<Array<String>, Boolean>,
    notice: MutableState<String?>,
    permissionDenied: MutableState<Boolean>,
    pendingKind: MutableState<String>,
) {
    val composer = K.p_2.of(currentComposer)
    NoticeContent(kind, 3).invoke(v.t_2.a, composer, 0)
    ScreenLambda(kind, d.g_2.of(launcher), javaState(notice), javaState(permissionDenied), javaState(pendingKind))
        .e(v.t_2.a, composer, 0)
}

@Composable
fun RecordingKindIcon(mediaType: String) {
    AppIcon(if (mediaType == "VIDEO") "video-recording" else "audio-recording", null, 24.dp)
}

/** TraversalBase's state as the K.a0_2 the Java pieces take (the same state). */
@Suppress("UNCHECKED_CAST")
private fun javaState(state: MutableState<*>): K.a0_2 = K.i0_2(state as MutableState<Any?>, structuralEqualityPolicy())

/** What TraversalBase.screenModel holds: nothing in the first commit sets or reads more than the reference. */
class ScreenModel
