// k.a_2 stands for the compiler's merged Kotlin stdlib helpers (G = kotlin.io File.readBytes, o = the activity of a context (ContextWrapper unwrapping), x = compareValues of longs, D = coroutine intrinsics' intercepted), and is also the base of androidx.activity's EdgeToEdgeImpl (I = setUp, p = adjustLayoutInDisplayCutoutMode) whose levels are c.p_2..c.t_2; the library's implementations do the work. L is kotlin's `to`; b is the app's full-screen dialog (TraversalBase.DialogHost).
package k;

import android.view.View;
import android.view.Window;
import androidx.activity.EdgeToEdgeLevels;
import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class a_2 {
    /** The library's EdgeToEdgeImpl for this level (null for the helpers' own use). */
    private final Object impl;

    public a_2() {
        this.impl = null;
    }

    protected a_2(int level) {
        this.impl = EdgeToEdgeLevels.forLevel(level);
    }

    /** setUp: transparent system bars drawn behind, scrims and light/dark bar icons from the two styles. */
    public void I(c.H_2 statusBarStyle, c.H_2 navigationBarStyle, Window window, View view, boolean statusBarIsDark,
            boolean navigationBarIsDark) {
        EdgeToEdgeLevels.setUp(impl, statusBarStyle.style, navigationBarStyle.style, window, view, statusBarIsDark,
                navigationBarIsDark);
    }

    /** adjustLayoutInDisplayCutoutMode: the window draws into the display cutout where the level allows. */
    public void p(Window window) {
        EdgeToEdgeLevels.adjustLayoutInDisplayCutoutMode(impl, window);
    }

    public static byte[] G(File file) {
        return kotlin.io.FilesKt.readBytes(file);
    }

    public static int x(long first, long second) {
        return Long.compare(first, second);
    }

    public static Continuation D(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** The activity a context stands for, unwrapping ContextWrappers (null when there is none). */
    public static android.app.Activity o(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof android.app.Activity) {
                return (android.app.Activity) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** kotlin's `to`: the pair (first, second). */
    public static a3.j_2 L(Object first, Object second) {
        return new a3.j_2(first, second);
    }

    /**
     * The app's full-screen dialog (TraversalBase.FullScreenPopup, JVM name DialogHost): onDismissRequest,
     * dismissEnabled, backgroundColor, focusable, content; TraversalBase does the work.
     */
    public static void b(kotlin.jvm.functions.Function0 onDismissRequest, boolean dismissEnabled, long backgroundColor,
            boolean focusable, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        app.recorder.compose.TraversalBase.DialogHost(onDismissRequest, dismissEnabled, backgroundColor, focusable,
                content, composer, changed, defaults);
    }
}
