// androidx.compose.ui.viewinterop.a_2 stands for Compose UI's AndroidView_androidKt (a: AndroidView(factory, modifier, update), a null update taking its default; b: the form with onRelease); the real AndroidView does the work.
package androidx.compose.ui.viewinterop;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed) {
        AndroidView_androidKt.AndroidView(factory, modifier == null ? null : W.o_2.unwrap(modifier), update, composer, changed,
                (modifier == null ? 2 : 0) | (update == null ? 4 : 0));
    }

    /**
     * AndroidView(factory, modifier, onRelease, update) (the form with a release callback; onReset is left out):
     * a null modifier, onRelease or update takes its default.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(Function1 factory, Modifier modifier, Function1 onRelease, Function1 update, Composer composer,
            int changed, int defaults) {
        AndroidView_androidKt.AndroidView(factory, modifier == null ? null : W.o_2.unwrap(modifier), null, onRelease, update,
                composer, 0, (modifier == null ? 2 : 0) | 4 | (onRelease == null ? 8 : 0) | (update == null ? 16 : 0));
    }
}
