package app.safety;

import kotlinx.serialization.json.JsonObject;

/**
 * One row of the chat list (ChatUiKt.chatScreen builds them, renderMessage draws them): a server message, or a
 * locally queued outgoing one, under its list key ("m:" message id, "o:" client message id); mine for the
 * user's own messages.
 */
public class ChatItem {
    public final String key;
    public final JsonObject message;
    public final OutgoingMessage outgoing;
    public final boolean mine;

    public ChatItem(String key, JsonObject message, OutgoingMessage outgoing, boolean mine) {
        this.key = key;
        this.message = message;
        this.outgoing = outgoing;
        this.mine = mine;
    }
}
