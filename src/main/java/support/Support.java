package support;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Helpers app/ui calls that compose (handed on to SupportComposables.kt with the composer) or
 * that hand on to the app's translations and the library.
 */
public final class Support {
    private Support() {
    }

    /** The translation of a key in the current language: LocaleFormatter.translate. */
    public static String tr(String key) {
        return app.i18n.LocaleFormatter.translate(key);
    }

    /** Copies the stream into the file; false when that fails. */
    public static boolean copyToFile(java.io.File file, java.io.InputStream stream) {
        return SupportKt.copyToFile(file, stream);
    }

    /** The call-status card over the screens: OfferUiUtils.CallStatusCard. */
    public static void Overlay(int changed, Composer composer) {
        app.offer.ui.OfferUiUtils.INSTANCE.CallStatusCard(changed, composer);
    }

    /** rememberScrollState() */
    public static ScrollState rememberScroll(Composer composer) {
        return SupportComposablesKt.rememberScroll(composer, 0);
    }

    /** Modifier.verticalScroll(state) */
    public static W.o_2 scrollable(Modifier modifier, ScrollState state) {
        return SupportKt.scrollable(modifier, state);
    }
}
