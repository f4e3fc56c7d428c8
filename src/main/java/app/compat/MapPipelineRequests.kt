// The suspending form of app.compat.MapPipeline's image request (ComposeScrollCaptureCallback's own is private): the library's callback, through MapPipeline, answers through its consumer.
@file:JvmName("MapPipelineRequests")
package app.compat

import android.os.CancellationSignal
import android.view.ScrollCaptureSession
import androidx.compose.ui.graphics.toAndroidRect
import java.util.function.Consumer
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Captures [captureArea] of the content; the answer is the area captured. */
suspend fun imageRequest(pipeline: MapPipeline, session: ScrollCaptureSession, captureArea: Q0.i_2): Q0.i_2 =
    suspendCancellableCoroutine { continuation ->
        val signal = CancellationSignal()
        continuation.invokeOnCancellation { signal.cancel() }
        pipeline.onScrollCaptureImageRequest(session, signal, captureArea.real().toAndroidRect(), Consumer { captured ->
            continuation.resume(Q0.i_2(captured.left, captured.top, captured.right, captured.bottom))
        })
    }
