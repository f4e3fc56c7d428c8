/*
 * Disposal turns off the keep-screen-on flag of the held view, and it does the same whatever value
 * kind holds.
 */
package app.driver;

import android.view.View;

public final class ScreenOnDisposable implements K.G_2 {
    public final int kind;
    public final View view;

    public ScreenOnDisposable(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0:
                view.setKeepScreenOn(false);
                return;
            default:
                view.setKeepScreenOn(false);
                return;
        }
    }
}
