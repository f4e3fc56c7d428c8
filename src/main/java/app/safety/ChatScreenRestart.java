package app.safety;

import kotlinx.serialization.json.JsonObject;

/**
 * Restart lambda of ChatUiKt's chat screen (kind 0) and of its dialog frame (kind 1): recomposes the same call
 * with the captured arguments and the forced changed bit.
 */
public final class ChatScreenRestart implements n3.e_2 {
    public final ChatStore chat;
    public final JsonObject chatInfo;
    public final String peerName;
    public final n3.a_2 onClose;
    public final int changed;
    public final int kind;

    public ChatScreenRestart(ChatStore chat, JsonObject chatInfo, String peerName, n3.a_2 onClose, int changed,
            int kind) {
        this.chat = chat;
        this.chatInfo = chatInfo;
        this.peerName = peerName;
        this.onClose = onClose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        int updated = K.d_2.Y(this.changed | 1);
        if (this.kind == 0) {
            ChatUiKt.chatScreen(this.chat, this.chatInfo, this.peerName, this.onClose, (K.p_2) composer, updated);
        } else {
            ChatUiKt.chatDialogFrame(this.chat, this.chatInfo, this.peerName, this.onClose, (K.p_2) composer,
                    updated);
        }
        return a3.z_2.a;
    }
}
