/*
 * Runs one of three camera tasks on a CameraScanner, chosen by classId: 0 invokes settings unless
 * the scanner is stopped, 1 closes the camera and quits the background thread, and every other id
 * only closes the camera.
 */
package app.safety;

public final class CameraRunnable implements Runnable {
    public final int $r8$classId;
    public final CameraScanner f$0;

    public CameraRunnable(CameraScanner cameraScanner, int classId) {
        this.$r8$classId = classId;
        this.f$0 = cameraScanner;
    }

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                CameraScanner cameraScanner = this.f$0;
                if (!cameraScanner.stopped) {
                    cameraScanner.settings.invoke();
                    break;
                }
                break;
            case 1:
                CameraScanner cameraScanner2 = this.f$0;
                cameraScanner2.closeCamera();
                // The camera is closed before quitSafely, so closing does not wait on the thread
                // shutting down.
                cameraScanner2.backgroundThread.quitSafely();
                return;
            default:
                this.f$0.closeCamera();
                return;
        }
    }
}
