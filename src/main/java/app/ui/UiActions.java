package app.ui;

import android.content.Context;

import app.map.LogLevel;

/**
 * The app-wide UI actions under the names the Java actions call them by; AppComposables does the
 * work (its toasts and its link opener).
 */
public final class UiActions {
    private UiActions() {
    }

    /** A toast of the given tone: AppComposables.showMessage. */
    public static void showMessage(String text, LogLevel tone) {
        AppComposables.showMessage(text, tone);
    }

    /** A toast of the INFO tone. */
    public static void showInfo(String text) {
        AppComposables.showToast(text, LogLevel.INFO);
    }

    /** Opens the link in a browser, or shows the generic error: AppComposables.openUrl. */
    public static void openLink(Context context, String url) {
        AppComposables.openUrl(context, url);
    }
}
