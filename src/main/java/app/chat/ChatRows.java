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

    /**
     * A chat action as ActionButtonContent recomposes it: a row with the label over the hint; a tap
     * hands the label to onClick (ComponentsKt.ActionRow draws the row).
     */
    public static void ActionButton(String label, String hint, kotlin.jvm.functions.Function1 onClick,
                                    androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.functions.Function0 tap = () -> onClick.invoke(label);
        app.map.ComponentsKt.ActionRow("chat", label, tap, hint, composer, 0, 0);
    }

    /** One server chat message from its JSON alone (ChatMessageRows.kt). */
    public static void ChatMessageRow(kotlinx.serialization.json.JsonObject message, androidx.compose.runtime.Composer composer, int changed) {
        ChatMessageRowsKt.ChatMessageRow(message, composer, changed);
    }
}
