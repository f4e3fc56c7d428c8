/*
 * Handles state changes for a camera that CameraScanner opens. Once the device is open and the
 * scanner is still running, it stores the device on the scanner and asks for a capture session
 * with the preview surface and the image reader's surface, passing setup to
 * CaptureSessionCallback. On disconnect or error it closes the device and clears the scanner's
 * reference only while that reference still points to this device.
 */
package app.safety;

import android.hardware.camera2.CameraDevice;
import android.media.ImageReader;
import android.view.Surface;

public final class CameraDeviceCallback extends CameraDevice.StateCallback {
    public final CameraScanner controller;
    public final Surface previewSurface;
    public final ImageReader imageReader;

    public CameraDeviceCallback(CameraScanner cameraScanner, Surface surface, ImageReader imageReader) {
        this.controller = cameraScanner;
        this.previewSurface = surface;
        this.imageReader = imageReader;
    }

    @Override
    public final void onDisconnected(CameraDevice cam) {
        o3.k_2.e(cam, "cam");
        cam.close();
        CameraScanner cameraScanner = this.controller;
        // The identity check keeps a device opened later from being cleared by a callback for an
        // older one.
        if (cameraScanner.cameraDevice == cam) {
            cameraScanner.cameraDevice = null;
        }
    }

    @Override
    public final void onError(CameraDevice cam, int error) {
        o3.k_2.e(cam, "cam");
        cam.close();
        CameraScanner cameraScanner = this.controller;
        if (cameraScanner.cameraDevice == cam) {
            cameraScanner.cameraDevice = null;
        }
        // Unlike onDisconnected, an error also calls scheduleCapture.
        cameraScanner.scheduleCapture();
    }

    @Override
    public final void onOpened(CameraDevice cam) {
        o3.k_2.e(cam, "cam");
        // If the scanner stopped before the open finished, the device is closed and never stored.
        if (this.controller.stopped) {
            cam.close();
            return;
        }
        CameraScanner cameraScanner = this.controller;
        cameraScanner.cameraDevice = cam;
        Surface[] surfaceArr = new Surface[2];
        Surface surface = this.previewSurface;
        surfaceArr[0] = surface;
        Surface surface2 = this.imageReader.getSurface();
        surfaceArr[1] = surface2;
        o3.k_2.d(surface2, "getSurface(...)");
        try {
            // Preview is the first target and the reader surface the second; the session callbacks
            // run on backgroundHandler. If this throws, cameraDevice stays set and scheduleCapture
            // is called.
            cam.createCaptureSession(b3.m_2.i0(surfaceArr), new CaptureSessionCallback(cameraScanner, cam, surface, surface2), cameraScanner.backgroundHandler);
        } catch (Exception unused) {
            cameraScanner.scheduleCapture();
        }
    }
}
