package app.i18n;

/** LocaleFormatter's lookup under the name AccountScreen imports (translate). */
public final class Strings {
    private Strings() {
    }

    public static String translate(String key) {
        return LocaleFormatter.translate(key);
    }
}
