/*
 * Forwards SurfaceView lifecycle events to a CameraController by posting work to its mainHandler:
 * a BackgroundTask carrying the new surface on creation and a CameraRunnable on destruction, while
 * size changes are ignored. Posting means the work runs later on that handler's thread, in the
 * order posted, rather than inside the callback.
 */
package app.safety;

import android.view.Surface;
import android.view.SurfaceHolder;
import app.actions.BackgroundTask;

public final class SurfaceCallback implements SurfaceHolder.Callback {
    public final CameraController core;

    public SurfaceCallback(CameraController cameraController) {
        this.core = cameraController;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int i, int i2, int i3) {
        o3.k_2.e(holder, "holder");
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        o3.k_2.e(holder, "holder");
        Surface surface = holder.getSurface();
        o3.k_2.d(surface, "getSurface(...)");
        CameraController cameraController = this.core;
        cameraController.getClass();
        cameraController.mainHandler.post(new BackgroundTask(cameraController, 4, surface));
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        o3.k_2.e(holder, "holder");
        CameraController cameraController = this.core;
        cameraController.mainHandler.post(new CameraRunnable(cameraController, 2));
    }
}
