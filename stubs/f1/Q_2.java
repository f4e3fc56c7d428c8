// f1.Q_2 stands for androidx.core's WindowInsetsControllerCompat.Impl35: the same as f1.N_2 (the real controller picks its impl by API level).
package f1;

import android.view.Window;

public class Q_2 extends N_2 {
    public Q_2(Window window) {
        super(window);
    }
}
