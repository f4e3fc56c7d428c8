package app.driver;

import app.ui.AppComposables;

/**
 * Composable lambdas built once when the class loads and shared by every caller. Written from its
 * callers: mainContent is MainActivity's content, the root screen (AppComposables.AppRoot).
 */
public final class ComposeKeys {
    public static final S.a_2 mainContent = new S.a_2(-1462738441, MainContent.INSTANCE, false);

    /**
     * The brand theme's content as MapControls and ContentLambda (kind 2) compose it, inside
     * MaterialTheme and the language's movable group: the same root screen (LoadState does this work
     * for brandThemeContent).
     */
    public static final S.a_2 TOOLBAR_KEY = mainContent;
    public static final S.a_2 TOOLBAR_CONTENT = mainContent;

    /** The ready shell's content: the driver's home (DriverHome) for the signed-in state. */
    public static final composables.ComposableBlock READY_KEY = new composables.ComposableBlock(-1316531043, ReadyContent.INSTANCE, false);

    private ComposeKeys() {
    }

    /** The root screen; a skipped call with unchanged input only skips to the group's end. */
    static final class MainContent implements n3.e_2 {
        static final MainContent INSTANCE = new MainContent();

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
