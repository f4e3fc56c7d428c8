package app.map;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;

import app.ui.AppComposables;

/**
 * The content brandThemeContent composes inside its locals: MaterialTheme with the brand's colour
 * scheme and text styles around the app's root screen, which starts afresh (a movable group keyed by
 * the language) when the locale changes.
 */
public final class LoadState implements n3.e_2 {
    public final H.r_2 scheme;
    public final H.Y0_2 styles;
    public final K.a0_2 locale;

    public LoadState(H.r_2 scheme, H.Y0_2 styles, K.a0_2 locale) {
        this.scheme = scheme;
        this.styles = styles;
        this.locale = locale;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        K.p_2 composer = (K.p_2) composerObj;
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
            return kotlin.Unit.INSTANCE;
        }
        Object language = locale.getValue();
        n3.e_2 root = (rootComposer, rootChanged) -> {
            Composer real = (Composer) rootComposer;
            real.startMovableGroup(-1437502311, language);
            AppComposables.AppRoot(0, (K.p_2) real);
            real.endMovableGroup();
            return kotlin.Unit.INSTANCE;
        };
        // Shapes (parameter 1) keeps MaterialTheme's default.
        MaterialThemeKt.MaterialTheme(scheme.real, null, styles.real, (kotlin.jvm.functions.Function2) root, composer, 0, 2);
        return kotlin.Unit.INSTANCE;
    }
}
