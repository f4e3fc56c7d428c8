// dialog.DialogSupport stands for a full-width Dialog (androidx.compose.ui.window.AndroidDialog_androidKt.Dialog with DialogProperties); the real Dialog shows the content.
package dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogSupport {
    private DialogSupport() {
    }

    /**
     * A dialog as wide as the window; back and outside taps dismiss it only when [dismissible].
     * Bits 2 and 3 of [defaults] give the defaults of [scrimColor] and [decorFitsSystemWindows]
     * (none and true), which the real dialog then keeps.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void showDialog(Function0<Unit> onDismissRequest, boolean dismissible, long scrimColor,
            boolean decorFitsSystemWindows, Function2 content, Composer composer, int changed, int defaults) {
        boolean fitsSystemWindows = (defaults & 8) != 0 || decorFitsSystemWindows;
        DialogProperties properties = new DialogProperties(
            dismissible, dismissible, SecureFlagPolicy.Inherit, false, fitsSystemWindows);
        AndroidDialog_androidKt.Dialog(onDismissRequest, properties, content, composer, 0, 0);
    }
}
