package app.chat;

/**
 * The chat rows' helpers under the name MediaInfoContent reads: clip(modifier, shape) is Compose's Modifier.clip
 * (q3.a_2.C does it).
 */
public final class ChatRows {
    private ChatRows() {
    }

    public static W.o_2 clip(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return q3.a_2.C(modifier, shape);
    }
}
