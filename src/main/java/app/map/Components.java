package app.map;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * ComponentsKt's composables and sizes under the names OfferUiUtils gives them (ActionButton is
 * AppButton, Glyph AppIcon, ErrorText ErrorBanner, FullScreenPanel AppScreen, rememberAsyncAction
 * rememberCallState; spacings in dp). The callers' changed flags and default masks are handed on.
 */
public final class Components {
    private Components() {
    }

    /** Small, Medium, Large and the screen padding (Large), in dp. */
    public static final float spacingSmall = ComponentsKt.getSmall();
    public static final float spacingMedium = ComponentsKt.getMedium();
    public static final float spacingLarge = ComponentsKt.getLarge();
    public static final float screenPadding = ComponentsKt.getLarge();

    @SuppressWarnings("unchecked")
    public static void ActionButton(String text, Function0 onClick, Modifier modifier, ButtonStyle kind, String icon, boolean loading,
                                    boolean enabled, boolean fullWidth, Composer composer, int changed, int defaults) {
        ComponentsKt.AppButton(text, onClick, modifier == null ? null : W.o_2.unwrap(modifier), kind, icon, loading, enabled,
                fullWidth, composer, changed, defaults | (modifier == null ? 4 : 0));
    }

    public static void Glyph(String name, String contentDescription, float size, long tint, Modifier modifier, Composer composer,
                             int changed, int defaults) {
        ComponentsKt.AppIcon(name, contentDescription, size, tint, modifier == null ? null : W.o_2.unwrap(modifier), composer, changed,
                defaults | (modifier == null ? 16 : 0));
    }

    public static void Avatar(String name, String imageUrl, float size, boolean fullSize, Composer composer, int changed, int defaults) {
        ComponentsKt.Avatar(name, imageUrl, size, fullSize, composer, changed, defaults);
    }

    @SuppressWarnings("unchecked")
    public static void StatusMessage(String text, LogLevel kind, Modifier modifier, Function3 action, Composer composer, int changed,
                                     int defaults) {
        ComponentsKt.StatusMessage(text, kind, modifier == null ? null : W.o_2.unwrap(modifier), action, composer, changed,
                defaults | (modifier == null ? 4 : 0) | (action == null ? 8 : 0));
    }

    public static void ErrorText(Throwable error, Modifier modifier, Composer composer, int changed) {
        ComponentsKt.ErrorBanner(error, modifier == null ? null : W.o_2.unwrap(modifier), composer, changed);
    }

    @SuppressWarnings("unchecked")
    public static void FullScreenPanel(String title, Function0 onBack, Modifier modifier, Function3 actions, Function3 content,
                                       Composer composer, int changed) {
        ComponentsKt.AppScreen(title, onBack, modifier == null ? null : W.o_2.unwrap(modifier), actions, content, composer, changed,
                (modifier == null ? 4 : 0) | (actions == null ? 8 : 0));
    }

    @SuppressWarnings("unchecked")
    public static CallState rememberAsyncAction(Function1 run, Composer composer) {
        return ComponentsKt.rememberCallState(run, composer, 0);
    }
}
