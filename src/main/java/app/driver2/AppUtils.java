package app.driver2;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Written from its callers (state-setting lambdas): the outlined boxed write of a Boolean into a
 * Compose MutableState; and MainActivity's start-up trace marks (a start after the first turns
 * tracing off). Its other members (UI helpers) are not given here.
 */
public final class AppUtils {
    /** Elapsed realtime of the last MainActivity start; 0 before the first. */
    public static volatile long cachedTimestamp;
    public static volatile boolean tracingEnabled = true;
    public static volatile boolean tracingChecked;

    private AppUtils() {
    }

    /** modifier.clip(shape): the content is clipped to the shape. */
    public static W.o_2 clipWithShape(Modifier modifier, Shape shape) {
        return W.o_2.of(ClipKt.clip(modifier, shape));
    }

    /** modifier.clip(shape), as the chips call it: clipWithShape. */
    public static W.o_2 clip(Modifier modifier, Shape shape) {
        return clipWithShape(modifier, shape);
    }

    public static void setBooleanValue(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** The UI string for key (LocaleFormatter.translate): the Java screens' name for it. */
    public static String localizedString(String key) {
        return app.i18n.LocaleFormatter.translate(key);
    }

    /** The UI string for key with its placeholders filled (LocaleFormatter.translate). */
    public static String localizedString(String key, a3.j_2... params) {
        return app.i18n.LocaleFormatter.translate(key, params);
    }

    /** A settings switch row (title over subtitle, a switch showing checked): ToneController.SettingsSwitchRow draws it. */
    public static void ShowSwitchRow(String title, String subtitle, boolean checked, kotlin.jvm.functions.Function1 onCheckedChange,
                                     androidx.compose.runtime.Composer composer, int changed) {
        app.offer.ui.ToneController.SettingsSwitchRow(title, subtitle, checked, onCheckedChange, composer, changed);
    }

    /**
     * The menu button (BoundAction's default kind): a secondary button labelled label that runs onClick. ActionButton
     * draws it; its other parameters keep their defaults (mask 252).
     */
    public static void MenuButton(String label, n3.a_2 onClick, K.p_2 composer, int changed) {
        app.map.ComponentsKt.ActionButton(label, onClick, null, null, null, false, false, false, composer, changed & 0x7f, 252);
    }
}
