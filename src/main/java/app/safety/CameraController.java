package app.safety;

import android.content.Context;

/**
 * The camera scanner under the name its preview surface, dispose handle and the QR view give it:
 * a CameraScanner (the class that holds the camera, its threads and the decoder).
 */
public final class CameraController extends CameraScanner {
    public CameraController(Context context, ScanListener listener, ScanSettings settings) {
        super(context, listener, settings);
    }
}
