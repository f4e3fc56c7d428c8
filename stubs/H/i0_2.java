// H.i0_2 stands for androidx.compose.material3.ButtonKt: c TextButton (onClick, modifier, enabled, shape, colors, elevation, content; a bit set in defaults for a parameter index gives TextButton's default); the real TextButton draws it.
package H;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class i0_2 {
    private i0_2() {
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, ..., content) */
    public static void c(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Function3 content, Composer composer, int changed, int defaults) {
        i0_2Button.textButton(onClick, modifier, enabled, shape, colors, elevation, content, defaults, composer, 0);
    }
}
