/*
 * Helpers for keeping flag 8192 on windows that show secure content. SecureWindowEffect and
 * SecureWindowHandle update the shared per-window count. SecureContent builds or reuses a
 * SecureWindowEffect for the current view and passes it to K.d_2.c keyed by view and secure.
 * findActivity walks ContextWrapper chains to an Activity.
 */
package app.map;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.WeakHashMap;

public abstract class WindowUtils {
    // Number of active secure-content users per window; FLAG_SECURE stays set while it is positive.
    public static final WeakHashMap secureWindowCounts = new WeakHashMap<>();

    public static final void SecureContent(int changed, int defaults, K.p_2 composer, boolean secure) {
        composer.X(-1964888482);
        // When bit 0 of defaults is set, the secure argument is ignored and true is used, and bits
        // 1 and 2 of dirty are filled with 6.
        int secureDefault = defaults & 1;
        int dirty;
        if (secureDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.h(secure) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            if (secureDefault != 0) {
                secure = true;
            }
            View view = (View) composer.l(AndroidCompositionLocals_androidKt.getLocalView());
            Boolean key = secure;
            composer.V(1732293699);
            // The remembered effect is rebuilt when (dirty & 0xe) is 4 or composer.i(view) returns
            // true; otherwise the stored one is reused.
            boolean invalid = ((dirty & 0xe) == 4) | composer.i(view);
            Object effect = composer.L();
            if (invalid || effect == K.l_2.a) {
                effect = new SecureWindowEffect(view, secure);
                composer.f0(effect);
            }
            n3.c_2 effectFactory = (n3.c_2) effect;
            composer.q(false);
            K.d_2.c(view, key, effectFactory, composer);
        }
        K.r0_2 scope = composer.u();
        if (scope != null) {
            // Stores secure after the default was applied, along with the original changed and
            // defaults.
            scope.d = new SecureWindowContent(secure, changed, defaults);
        }
    }

    public static final Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            // Recurses through base contexts. A chain ending in neither an Activity nor a
            // ContextWrapper, including a null base, yields null.
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            return findActivity(baseContext);
        }
        return null;
    }
}
