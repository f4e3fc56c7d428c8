package velrivio;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextDecoration;

import app.i18n.LocaleFormatter;

/**
 * The text pieces under the name many screens import: Text / text are material3 Text in the
 * compiled form of H.T0_2.b (same parameters, masks and changed flags); localizedString is
 * LocaleFormatter's lookup.
 */
public final class TextComponents {
    private TextComponents() {
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
                            TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
                            int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        H.T0_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
                            TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
                            int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        H.T0_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static String localizedString(String key) {
        return LocaleFormatter.translate(key);
    }
}
