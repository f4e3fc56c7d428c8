// d.g_2 stands for androidx.activity.compose.ManagedActivityResultLauncher (`j0` = launch(input)): one wrapper for each real launcher, handing on to it.
package d;

import androidx.activity.compose.ManagedActivityResultLauncher;
import java.util.Map;
import java.util.WeakHashMap;

public final class g_2 {
    private static final Map<ManagedActivityResultLauncher<?, ?>, java.lang.ref.WeakReference<g_2>> WRAPPERS = new WeakHashMap<>();

    public final ManagedActivityResultLauncher<Object, Object> real;

    @SuppressWarnings("unchecked")
    private g_2(ManagedActivityResultLauncher<?, ?> real) {
        this.real = (ManagedActivityResultLauncher<Object, Object>) real;
    }

    /** The one wrapper of a real launcher (so a remembered launcher stays the same instance). */
    public static g_2 of(ManagedActivityResultLauncher<?, ?> launcher) {
        synchronized (WRAPPERS) {
            java.lang.ref.WeakReference<g_2> ref = WRAPPERS.get(launcher);
            g_2 w = ref == null ? null : ref.get();
            if (w == null) {
                w = new g_2(launcher);
                WRAPPERS.put(launcher, new java.lang.ref.WeakReference<>(w));
            }
            return w;
        }
    }

    /** launch(input) */
    public void j0(Object input) {
        // A shortened picker request (f.g_2) is launched as the real one.
        if (input instanceof f.g_2) {
            input = ((f.g_2) input).toRequest();
        }
        real.launch(input);
    }
}
