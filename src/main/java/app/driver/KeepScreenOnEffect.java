/*
 * Produces the result for a DisposableEffect chosen by kind. Kind 0 just returns a
 * ScreenOnDisposable of variant 0. Any other kind first sets keepScreenOn on the view to true,
 * then returns variant 1 for the same view.
 */
package app.driver;

import android.view.View;

public final class KeepScreenOnEffect implements n3.c_2 {
    public final int kind;
    public final View view;

    public KeepScreenOnEffect(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object g(Object arg) {
        int kind = this.kind;
        K.H_2 effectScope = (K.H_2) arg;
        switch (kind) {
            case 0:
                o3.k_2.e(effectScope, "$this$DisposableEffect");
                return new ScreenOnDisposable(this.view, 0);
            default:
                o3.k_2.e(effectScope, "$this$DisposableEffect");
                View view = this.view;
                view.setKeepScreenOn(true);
                return new ScreenOnDisposable(view, 1);
        }
    }
}
