// WindowInsetsHolder as v.J_2.e(composer) gives it (k: safeDrawing, as a v.c0_2); the real holder is internal, so its insets are read through WindowInsets' composable getters.
package v;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;

public final class WindowInsetsView {
    /** WindowInsets.safeDrawing */
    public final c0_2 k;

    private WindowInsetsView(WindowInsets safeDrawing) {
        this.k = c0_2.of(safeDrawing);
    }

    public static WindowInsetsView current(Composer composer) {
        return new WindowInsetsView(SafeDrawingKt.safeDrawingInsets(composer, 0));
    }
}
