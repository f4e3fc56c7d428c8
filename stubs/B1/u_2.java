// B1.u_2 stands for androidx.compose.ui.window's API 28 helper: n sets WindowManager.LayoutParams.layoutInDisplayCutoutMode (Android does the work).
package B1;

import android.view.WindowManager;

public final class u_2 {
    private u_2() {
    }

    /** layoutInDisplayCutoutMode = mode */
    public static void n(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }
}
