package app.cursor;

import android.view.inputmethod.CursorAnchorInfo;
import androidx.compose.ui.text.TextLayoutResult;

import E0.H_2;
import c0.d_2;

/**
 * API 34 cursor anchor extras.
 */
public final class VisibilityApi {
    private VisibilityApi() {
    }

    /**
     * Adds the bounds of every line from the one at the clip's top to the one at its bottom. An
     * empty clip adds none.
     */
    public static CursorAnchorInfo.Builder applyVisibility(CursorAnchorInfo.Builder builder, H_2 layout, d_2 clip) {
        if (clip.a >= clip.c || clip.b >= clip.d) {
            return builder;
        }
        TextLayoutResult result = layout.result;
        int firstLine = result.getLineForVerticalPosition(clip.b);
        int lastLine = result.getLineForVerticalPosition(clip.d);
        for (int line = firstLine; line <= lastLine; line++) {
            builder.addVisibleLineBounds(result.getLineLeft(line), result.getLineTop(line),
                    result.getLineRight(line), result.getLineBottom(line));
        }
        return builder;
    }
}
