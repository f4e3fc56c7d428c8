package kit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.map.ButtonStyle;
import app.map.LogLevel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The app's components (app/map/ComponentsKt.kt) under the names app/ui calls them by, with the
 * composer passed as compiled code passes it: each hands on to its @Composable half in
 * KitComposables.kt. The gaps are ComponentsKt's Small, Medium and Large, in dp.
 */
public final class Kit {
    private Kit() {
    }

    /** Small (8 dp) */
    public static final float gapSmall = KitComposablesKt.gapSmallDp;

    /** Medium (12 dp) */
    public static final float gapMedium = KitComposablesKt.gapMediumDp;

    /** Large (16 dp) */
    public static final float gapLarge = KitComposablesKt.gapLargeDp;

    /** A screen's request as a SafetyReportViewModel: task is a suspend block (its invoke takes the continuation). */
    public static app.map.SafetyReportViewModel rememberAction(Function1 task, Composer composer) {
        return KitComposablesKt.KitRememberAction(task, composer, 0);
    }

    /** AppButton */
    public static void Button(String text, Function0 onClick, Modifier modifier, ButtonStyle kind, String icon, boolean loading,
                              boolean enabled, boolean fullWidth, Composer composer, int changed, int defaults) {
        KitComposablesKt.KitButton(text, onClick, modifier, kind, icon, loading, enabled, fullWidth, defaults, composer, 0);
    }

    /** LoadingIndicator */
    public static void Spinner(Modifier modifier, Composer composer, int changed, int defaults) {
        KitComposablesKt.KitSpinner((defaults & 1) != 0 ? null : modifier, composer, 0);
    }

    /** ErrorBanner: nothing for a null error */
    public static void ErrorText(Throwable error, Modifier modifier, Composer composer, int changed) {
        KitComposablesKt.KitErrorText(error, modifier, composer, 0);
    }

    /** StatusMessage */
    public static void Notice(String text, LogLevel tone, Modifier modifier, Function3 action, Composer composer, int changed, int defaults) {
        KitComposablesKt.KitNotice(text, tone, (defaults & 4) != 0 ? null : modifier, (defaults & 8) != 0 ? null : action, composer, 0);
    }

    /** AppTextField */
    public static void Field(String label, String value, Function1 onChange, Modifier modifier, String helper, String error, boolean password,
                             int keyboardType, boolean singleLine, boolean enabled, Composer composer, int changed, int defaults) {
        KitComposablesKt.KitField(label, value, onChange, modifier, helper, error, password, keyboardType, singleLine, enabled, defaults,
                composer, 0, 0);
    }

    /** AppScreen */
    public static void Page(String title, Function0 onBack, Modifier modifier, Function3 actions, Function3 content, Composer composer,
                            int changed) {
        KitComposablesKt.KitPage(title, onBack, modifier, actions, content, composer, 0);
    }

    /** AppDialog */
    public static void Sheet(String title, Function0 onDismiss, Function2 actions, Function2 content, Composer composer, int changed,
                             int defaults) {
        KitComposablesKt.KitSheet(title, onDismiss, actions, content, defaults, composer, 0);
    }

    /** AppIcon, its size in dp */
    public static void Icon(String name, String contentDescription, int size, long tint, Modifier modifier, Composer composer, int changed,
                            int defaults) {
        KitComposablesKt.KitIcon(name, contentDescription, size, tint, modifier, defaults, composer, 0);
    }

    /** LinkButton */
    public static void DangerLink(String text, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        KitComposablesKt.KitLink(text, onClick, modifier, composer, 0);
    }
}
