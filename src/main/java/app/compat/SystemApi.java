/*
 * Static wrappers around newer platform calls for TLS session tickets, system bar contrast,
 * notification delegation, canvas clearing and text cursor lookup. Each makes one call with no
 * version check, so callers check the SDK level first.
 */
package app.compat;

import android.app.NotificationManager;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.net.ssl.SSLSockets;
import android.text.TextPaint;
import android.view.Window;

import javax.net.ssl.SSLSocket;

/** Newer-API system shims. */
public abstract class SystemApi {

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static void enableNavigationBarContrast(Window window) {
        // Navigation bar contrast is forced on here, while the next method turns status bar
        // contrast off.
        window.setNavigationBarContrastEnforced(true);
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        // Passing null removes the delegate; the next method names a package as the delegate
        // instead.
        notificationManager.setNotificationDelegate(null);
    }

    public static void setGoogleNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void clearCanvas(Canvas canvas) {
        // Color 0 with the CLEAR blend mode wipes every pixel to transparent.
        canvas.drawColor(0, BlendMode.CLEAR);
    }

    public static int findTextRunCursorBefore(TextPaint textPaint, CharSequence text, int start, int offset) {
        // The start argument ends the context range, which begins at 0, and the text is treated as
        // left-to-right; the result is the valid cursor position before offset.
        return textPaint.getTextRunCursor(
                text, 0, start, false, offset, TextPaint.CURSOR_BEFORE);
    }

    public static int findTextRunCursorAfter(TextPaint textPaint, CharSequence text, int start, int offset) {
        // Same context and direction as the before variant, but returns the valid position after
        // offset.
        return textPaint.getTextRunCursor(
                text, 0, start, false, offset, TextPaint.CURSOR_AFTER);
    }
}
