package app.labels;

import app.i18n.LocaleFormatter;

/** LocaleFormatter.translateOrHumanize under the name WalletScreenContent imports (labelFor, with its mask). */
public final class ValueLabels {
    private ValueLabels() {
    }

    public static String labelFor(String area, String key, String fallback, int mask) {
        return LocaleFormatter.translateOrHumanize(area, key, fallback, mask);
    }
}
