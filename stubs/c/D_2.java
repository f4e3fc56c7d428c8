// c.D_2 stands for androidx.activity.OnBackPressedDispatcher (e the platform back dispatcher, g whether a callback is enabled, d = updateBackInvokedCallbackState); it holds the real dispatcher, which does the work.
package c;

import android.os.Build;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedDispatcher;

public class D_2 {
    public final OnBackPressedDispatcher real;
    public OnBackInvokedDispatcher e;
    public boolean g;

    public D_2(OnBackPressedDispatcher real) {
        this.real = real;
    }

    /** Hands the platform dispatcher in e to the real one, which registers its callback while one is enabled. */
    public void d(boolean enabled) {
        this.g = enabled;
        if (this.e != null && Build.VERSION.SDK_INT >= 33) {
            real.setOnBackInvokedDispatcher(this.e);
        }
    }
}
