package app.cursor;

import android.graphics.RectF;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;

import c0.d_2;

/**
 * API 33 cursor anchor extras.
 */
public final class CallContinuation {
    private CallContinuation() {
    }

    /** The editor bounds, which also serve as the handwriting bounds. */
    public static CursorAnchorInfo.Builder setCursorBounds(CursorAnchorInfo.Builder builder, d_2 bounds) {
        RectF rect = new RectF(bounds.a, bounds.b, bounds.c, bounds.d);
        return builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder()
                .setEditorBounds(rect)
                .setHandwritingBounds(rect)
                .build());
    }
}
