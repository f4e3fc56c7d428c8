package app.labels;

import app.ui.AppComposables;

/**
 * The labelled rows under the name LabelLambda draws them by: InfoRow with a modifier is the
 * labelled value of AppComposables (LabeledValue: the title over its value), the row LabelLambda's
 * other variant draws through LabelValue.
 */
public final class SafetyUtils {
    private SafetyUtils() {
    }

    public static void InfoRow(String title, String value, W.o_2 modifier, K.p_2 composer, int changed) {
        AppComposables.LabeledValue(title, value, modifier, composer, changed);
    }
}
