/*
 * Takes the result of capture session setup for CameraScanner. When configured and the scanner is
 * still running, it stores the session and starts one repeating request that sends frames to both
 * the preview and the capture surface, with autofocus mode 4 set. A failed configuration or any
 * exception while building the request calls scheduleCapture.
 */
package app.safety;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

public final class CaptureSessionCallback extends CameraCaptureSession.StateCallback {
    public final CameraScanner controller;
    public final CameraDevice device;
    public final Surface previewSurface;
    public final Surface captureSurface;

    public CaptureSessionCallback(CameraScanner cameraScanner, CameraDevice cameraDevice, Surface surface, Surface surface2) {
        this.controller = cameraScanner;
        this.device = cameraDevice;
        this.previewSurface = surface;
        this.captureSurface = surface2;
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession session) {
        o3.k_2.e(session, "s");
        this.controller.scheduleCapture();
    }

    @Override
    public final void onConfigured(CameraCaptureSession session) {
        o3.k_2.e(session, "s");
        // A session that arrives after the scanner stopped is closed and not stored.
        if (this.controller.stopped) {
            session.close();
            return;
        }
        // The session is stored before the request is built, so it stays on the scanner even if
        // the request below fails.
        this.controller.captureSession = session;
        try {
            CaptureRequest.Builder createCaptureRequest = this.device.createCaptureRequest(1);
            Surface surface = this.previewSurface;
            Surface surface2 = this.captureSurface;
            createCaptureRequest.addTarget(surface);
            createCaptureRequest.addTarget(surface2);
            createCaptureRequest.set(CaptureRequest.CONTROL_AF_MODE, 4);
            CaptureRequest build = createCaptureRequest.build();
            o3.k_2.d(build, "build(...)");
            // No capture listener is given; the repeating request runs on the scanner's
            // backgroundHandler.
            session.setRepeatingRequest(build, null, this.controller.backgroundHandler);
        } catch (Exception unused) {
            this.controller.scheduleCapture();
        }
    }
}
