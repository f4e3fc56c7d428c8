package app.driver;

import app.ui.AppComposables;

/**
 * Composable lambdas built once when the class loads and shared by every caller. Written from its
 * callers: mainContent is MainActivity's content, the brand theme (BrandThemeKt.brandThemeContent),
 * which composes TOOLBAR_KEY inside it: the root screen (AppComposables.AppRoot).
 */
public final class ComposeKeys {
    public static final S.a_2 mainContent = new S.a_2(-1462738441, MainContent.INSTANCE, false);

    /**
     * The root screen as the brand theme's content (ContentLambda kind 2) composes it inside
     * MaterialTheme and the language's movable group.
     */
    public static final S.a_2 TOOLBAR_KEY = new S.a_2(1436250862, RootContent.INSTANCE, false);
    public static final S.a_2 TOOLBAR_CONTENT = TOOLBAR_KEY;

    /** The ready shell's content: the driver's home (DriverHome) for the signed-in state. */
    public static final composables.ComposableBlock READY_KEY = new composables.ComposableBlock(-1316531043, ReadyContent.INSTANCE, false);

    private ComposeKeys() {
    }

    /** The brand theme around the root screen; a skipped call with unchanged input only skips to the group's end. */
    static final class MainContent implements n3.e_2 {
        static final MainContent INSTANCE = new MainContent();

        @Override
        public Object f(Object obj, Object obj2) {
            K.p_2 composer = (K.p_2) obj;
            int changed = ((Number) obj2).intValue();
            if ((changed & 3) == 2 && composer.C()) {
                composer.Q();
            } else {
                app.map.BrandThemeKt.brandThemeContent(0, composer);
            }
            return a3.z_2.a;
        }
    }

    /** The root screen; a skipped call with unchanged input only skips to the group's end. */
    static final class RootContent implements n3.e_2 {
        static final RootContent INSTANCE = new RootContent();

        @Override
        public Object f(Object obj, Object obj2) {
            K.p_2 composer = (K.p_2) obj;
            int changed = ((Number) obj2).intValue();
            if ((changed & 3) == 2 && composer.C()) {
                composer.Q();
            } else {
                AppComposables.AppRoot(0, composer);
            }
            return a3.z_2.a;
        }
    }

    /** The ready content: DriverHome(state). */
    static final class ReadyContent implements n3.f_2 {
        static final ReadyContent INSTANCE = new ReadyContent();

        @Override
        public Object e(Object state, Object composer, Object changed) {
            DriverHomeKt.DriverHome((app.auth.LoadedState) state, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
            return a3.z_2.a;
        }
    }
}
