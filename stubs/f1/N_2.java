// f1.N_2 stands for androidx.core's WindowInsetsControllerCompat.Impl20 (f1.O_2, P_2, Q_2: Impl26, Impl30, Impl35): light system-bar appearance of a window; the real WindowInsetsControllerCompat (which picks its own impl by API level) does the work.
package f1;

import android.view.Window;
import androidx.core.view.WindowInsetsControllerCompat;

public class N_2 extends h2.a_2 {
    public final WindowInsetsControllerCompat controller;

    public N_2(Window window) {
        this.controller = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    /** isAppearanceLightStatusBars */
    @Override
    public boolean B() {
        return controller.isAppearanceLightStatusBars();
    }

    /** isAppearanceLightNavigationBars */
    @Override
    public boolean C() {
        return controller.isAppearanceLightNavigationBars();
    }

    /** setAppearanceLightStatusBars */
    @Override
    public void M(boolean light) {
        controller.setAppearanceLightStatusBars(light);
    }

    /** setAppearanceLightNavigationBars */
    @Override
    public void N(boolean light) {
        controller.setAppearanceLightNavigationBars(light);
    }
}
