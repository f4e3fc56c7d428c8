// c.g_2 stands for androidx.activity's API 33 helper (a.a(activity) = Activity.getOnBackInvokedDispatcher).
package c;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

public final class g_2 {
    public static final g_2 a = new g_2();

    private g_2() {
    }

    public OnBackInvokedDispatcher a(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }
}
