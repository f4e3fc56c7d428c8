package app.util;

import app.i18n.LocaleFormatter;

/** LocaleFormatter's lookup under the name ActionRunner imports (get is translate). */
public final class Strings {
    private Strings() {
    }

    public static String get(String key) {
        return LocaleFormatter.translate(key);
    }
}
