// f1.P_2 stands for androidx.core's WindowInsetsControllerCompat.Impl30: the same as f1.N_2 (the real controller picks its impl by API level).
package f1;

import android.view.Window;

public class P_2 extends N_2 {
    public P_2(Window window) {
        super(window);
    }
}
