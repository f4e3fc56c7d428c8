// misc.Shared is a readable name of merged helpers the offer screens call: `rememberLauncher` (activity-compose's rememberLauncherForActivityResult, seen as d.g_2), `headingWeight` / `labelWeight` (FontWeight.Bold / FontWeight.Medium).
package misc;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function1;

public final class Shared {
    private Shared() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static d.g_2 rememberLauncher(ActivityResultContract contract, Function1 onResult, Composer composer, int changed) {
        return d.g_2.of(ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, changed));
    }

    public static FontWeight headingWeight() {
        return FontWeight.Companion.getBold();
    }

    public static FontWeight labelWeight() {
        return FontWeight.Companion.getMedium();
    }
}
