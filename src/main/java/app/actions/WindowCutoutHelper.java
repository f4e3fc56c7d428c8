/*
 * Static helpers that set a window's display cutout mode on its layout params, and whether a
 * StaticLayout builder takes line spacing from fallback fonts; the private constructor prevents
 * instances.
 */
package app.actions;

import android.text.StaticLayout;
import android.view.WindowManager;

public abstract class WindowCutoutHelper {

    private WindowCutoutHelper() {
    }

    public static void useShortEdges(final WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public static void useAlways(final WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }

    /**
     * Writes any mode value as given, without checking it against the cutout mode constants.
     */
    public static void setCutoutMode(final WindowManager.LayoutParams params, final int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }

    /**
     * Passes the flag straight to the builder; true lets the ascent and descent of fallback fonts
     * widen lines.
     */
    public static void setLineSpacingFallbacks(final StaticLayout.Builder builder, final boolean useFallbacks) {
        builder.setUseLineSpacingFromFallbacks(useFallbacks);
    }
}
