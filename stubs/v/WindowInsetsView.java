// WindowInsetsHolder as v.J_2.e(composer) gives it (k: safeDrawing); the real holder is internal, so its insets are read through WindowInsets' composable getters.
package v;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;

public final class WindowInsetsView {
    /** WindowInsets.safeDrawing */
    public final WindowInsets k;

    private WindowInsetsView(WindowInsets safeDrawing) {
        this.k = safeDrawing;
    }

    public static WindowInsetsView current(Composer composer) {
        return new WindowInsetsView(SafeDrawingKt.safeDrawingInsets(composer, 0));
    }
}
