package app.offer.ui;

import app.i18n.LocaleFormatter;

/** LocaleFormatter's lookup under the name WalletScreenContent and SoundSettingsContent import (translate). */
public final class Translations {
    private Translations() {
    }

    public static String translate(String key) {
        return LocaleFormatter.translate(key);
    }

    public static String translate(String key, a3.j_2... params) {
        return LocaleFormatter.translate(key, params);
    }
}
