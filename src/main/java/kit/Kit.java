package kit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.map.ButtonStyle;
import app.map.CallState;
import app.map.ComponentsKt;
import app.map.LogLevel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The components of app.map.ComponentsKt under the names AppComposables calls them by, in their
 * compiled form (composer and changed ints): each hands on to the one declared component. A
 * parameter its callers always pass (no default mask) gives the component's default when null.
 */
public final class Kit {
    public static final float gapSmall = ComponentsKt.getSmall();
    public static final float gapMedium = ComponentsKt.getMedium();
    public static final float gapLarge = ComponentsKt.getLarge();

    private Kit() {
    }

    /** AppButton */
    public static void Button(String text, Function0 onClick, Modifier modifier, ButtonStyle kind, String icon, boolean loading,
                              boolean enabled, boolean fullWidth, Composer composer, int changed, int defaults) {
        ComponentsKt.AppButton(text, onClick, modifier, kind, icon, loading, enabled, fullWidth, composer, changed, defaults);
    }

    /** LinkButton */
    public static void DangerLink(String text, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        ComponentsKt.LinkButton(text, onClick, modifier, composer, changed, modifier == null ? 4 : 0);
    }

    /** ErrorBanner */
    public static void ErrorText(Throwable error, Modifier modifier, Composer composer, int changed) {
        ComponentsKt.ErrorBanner(error, modifier, composer, changed);
    }

    /** AppTextField (keyboardType is KeyboardType's int value) */
    public static void Field(String label, String value, Function1 onChange, Modifier modifier, String helper, String error,
                             boolean password, int keyboardType, boolean singleLine, boolean enabled, Composer composer,
                             int changed, int defaults) {
        ComponentsKt.AppTextField(label, value, onChange, modifier, helper, error, password, keyboardType, singleLine, enabled,
                composer, changed, defaults);
    }

    /** AppIcon (size in dp) */
    public static void Icon(String name, String contentDescription, int size, long tint, Modifier modifier, Composer composer,
                            int changed, int defaults) {
        ComponentsKt.AppIcon(name, contentDescription, size, tint, modifier, composer, changed, defaults);
    }

    /** StatusMessage */
    public static void Notice(String text, LogLevel kind, Modifier modifier, Function3 action, Composer composer, int changed,
                              int defaults) {
        ComponentsKt.StatusMessage(text, kind, modifier, action, composer, changed, defaults);
    }

    /** AppScreen */
    public static void Page(String title, Function0 onBack, Modifier modifier, Function3 actions, Function3 content,
                            Composer composer, int changed) {
        ComponentsKt.AppScreen(title, onBack, modifier, actions, content, composer, changed,
                (modifier == null ? 4 : 0) | (actions == null ? 8 : 0));
    }

    /** AppDialog */
    public static void Sheet(String title, Function0 onDismiss, Function2 actions, Function2 content, Composer composer,
                             int changed, int defaults) {
        ComponentsKt.AppDialog(title, onDismiss, actions, content, composer, changed, defaults);
    }

    /** LoadingIndicator */
    public static void Spinner(Modifier modifier, Composer composer, int changed, int defaults) {
        ComponentsKt.LoadingIndicator(modifier, composer, changed, defaults);
    }

    /** rememberCallState (the task is a suspend function of no arguments) */
    public static CallState rememberAction(Function1 task, Composer composer) {
        return ComponentsKt.rememberCallState(task, composer, 0);
    }
}
