// p1.g_2 stands for androidx.profileinstaller's API 28 helper (a = Handler.createAsync).
package p1;

import android.os.Handler;
import android.os.Looper;

public final class g_2 {
    private g_2() {
    }

    public static Handler a(Looper looper) {
        return Handler.createAsync(looper);
    }
}
