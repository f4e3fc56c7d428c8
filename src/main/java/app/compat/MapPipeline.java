// app.compat.MapPipeline stands for androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback: the scroll capture of one scrollable node; the library's own callback does the work, and its session start and end set the controller's scrollCaptureEnabled state.
package app.compat;

import android.os.CancellationSignal;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureSession;
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback;
import java.util.function.Consumer;
import kotlin.coroutines.Continuation;
import semantics.SemanticsNodeRef;

public final class MapPipeline implements ScrollCaptureCallback, ComposeScrollCaptureCallback.ScrollCaptureSessionListener {
    public final ComposeScrollCaptureCallback real;
    public final ScrollCaptureController controller;

    public MapPipeline(SemanticsNodeRef node, Q0.i_2 viewportBoundsInWindow, E3.c_2 coroutineScope, ScrollCaptureController controller) {
        this.controller = controller;
        this.real = new ComposeScrollCaptureCallback(node.node, viewportBoundsInWindow.real(), coroutineScope, this);
    }

    @Override
    public void onSessionStarted() {
        controller.scrollCaptureEnabled.setValue(Boolean.TRUE);
    }

    @Override
    public void onSessionEnded() {
        controller.scrollCaptureEnabled.setValue(Boolean.FALSE);
    }

    @Override
    public void onScrollCaptureSearch(CancellationSignal signal, Consumer<android.graphics.Rect> onReady) {
        real.onScrollCaptureSearch(signal, onReady);
    }

    @Override
    public void onScrollCaptureStart(ScrollCaptureSession session, CancellationSignal signal, Runnable onReady) {
        real.onScrollCaptureStart(session, signal, onReady);
    }

    @Override
    public void onScrollCaptureImageRequest(ScrollCaptureSession session, CancellationSignal signal, android.graphics.Rect captureArea,
            Consumer<android.graphics.Rect> onComplete) {
        real.onScrollCaptureImageRequest(session, signal, captureArea, onComplete);
    }

    @Override
    public void onScrollCaptureEnd(Runnable onReady) {
        real.onScrollCaptureEnd(onReady);
    }

    /**
     * The suspending image request (the area of the content to capture, answered with the area
     * captured, as Q0.i_2). A HandlerContinuation resumed with its sign bit set carries the answer.
     */
    public static Object runPipeline(MapPipeline pipeline, ScrollCaptureSession session, Q0.i_2 captureArea, Continuation continuation) {
        if (continuation instanceof HandlerContinuation && (((HandlerContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            HandlerContinuation resumed = (HandlerContinuation) continuation;
            resumed.label -= Integer.MIN_VALUE;
            h2.a_2.U(resumed.result);
            return resumed.result;
        }
        return MapPipelineRequests.imageRequest(pipeline, session, captureArea, continuation);
    }
}
