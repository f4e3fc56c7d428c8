// H.D_2 stands for androidx.compose.material3.MaterialThemeKt: a MaterialTheme(colorScheme, shapes, typography, content) with the scheme and typography under their shortened names (H.r_2, H.Y0_2); the real MaterialTheme does the work.
package H;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class D_2 {
    private D_2() {
    }

    /** MaterialTheme(colorScheme, shapes, typography, content); a null shapes keeps the theme's default. */
    @SuppressWarnings("unchecked")
    public static void a(r_2 colorScheme, Object shapes, Y0_2 typography, Function2 content, Composer composer, int changed) {
        MaterialThemeKt.MaterialTheme(colorScheme.real, (Shapes) shapes, typography.real, content, composer, 0, shapes == null ? 2 : 0);
    }
}
