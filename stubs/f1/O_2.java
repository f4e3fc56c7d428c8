// f1.O_2 stands for androidx.core's WindowInsetsControllerCompat.Impl26: the same as f1.N_2 (the real controller picks its impl by API level).
package f1;

import android.view.Window;

public class O_2 extends N_2 {
    public O_2(Window window) {
        super(window);
    }
}
