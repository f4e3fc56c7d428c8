/*
 * Two factories over one CameraController, picked by branch: 0 returns a DisposeHandle for the
 * controller from the receiver passed in, and any other value builds a SurfaceView from the given
 * context whose holder reports its lifecycle to that same controller through SurfaceCallback.
 */
package app.safety;

import android.content.Context;
import android.view.SurfaceView;
import app.effects.DisposeHandle;

public final class SurfaceViewFactory implements n3.c_2 {
    public final int branch;
    public final CameraController core;

    public SurfaceViewFactory(CameraController cameraController, int i) {
        this.branch = i;
        this.core = cameraController;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.branch) {
            case 0:
                o3.k_2.e((K.H_2) obj, "$this$DisposableEffect");
                return new DisposeHandle(this.core, 2);
            default:
                Context it = (Context) obj;
                o3.k_2.e(it, "ctx");
                SurfaceView surfaceView = new SurfaceView(it);
                surfaceView.getHolder().addCallback(new SurfaceCallback(this.core));
                return surfaceView;
        }
    }
}
