package i18n;

import app.i18n.LocaleFormatter;

/** LocaleFormatter's lookup under the name some screens import: get and localized are translate. */
public final class Strings {
    private Strings() {
    }

    public static String get(String key) {
        return LocaleFormatter.translate(key);
    }

    public static String localized(String key) {
        return LocaleFormatter.translate(key);
    }
}
