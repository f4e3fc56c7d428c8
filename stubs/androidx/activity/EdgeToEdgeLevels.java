// Not a shortened name: opens androidx.activity's package-private edge-to-edge implementations (EdgeToEdgeApi23..30) to the stubs c.p_2..c.t_2; the library's classes do the work.
package androidx.activity;

import android.view.View;
import android.view.Window;

public final class EdgeToEdgeLevels {
    private EdgeToEdgeLevels() {
    }

    /** The library's implementation for an API level: 30, 29, 28, 26 or below (23). */
    public static Object forLevel(int level) {
        if (level >= 30) return new EdgeToEdgeApi30();
        if (level >= 29) return new EdgeToEdgeApi29();
        if (level >= 28) return new EdgeToEdgeApi28();
        if (level >= 26) return new EdgeToEdgeApi26();
        return new EdgeToEdgeApi23();
    }

    public static void setUp(Object impl, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window,
            View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        ((EdgeToEdgeImpl) impl).setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
    }

    public static void adjustLayoutInDisplayCutoutMode(Object impl, Window window) {
        ((EdgeToEdgeImpl) impl).adjustLayoutInDisplayCutoutMode(window);
    }
}
