package app.effects;

import app.safety.CameraScanner;

/**
 * The onDispose of a DisposableEffect, chosen by kind. Written from its caller: kind 2 is the
 * camera preview's effect (SurfaceViewFactory), which closes the scanner's camera when the preview
 * leaves the screen; kind 1 is a shown dialog's effect (ResultMapper), which dismisses the dialog.
 */
public final class DisposeHandle implements K.G_2 {
    public final Object owner;
    public final int kind;

    public DisposeHandle(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 1:
                ((android.app.Dialog) this.owner).dismiss();
                return;
            case 2:
                ((CameraScanner) this.owner).closeCamera();
                return;
            default:
                return;
        }
    }
}
