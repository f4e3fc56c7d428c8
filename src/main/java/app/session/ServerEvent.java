package app.session;

import kotlinx.serialization.json.JsonObject;

/** An event with its type, id and payload. */
public final class ServerEvent {
    public final String type;
    public final String id;
    public final JsonObject payload;

    /**
     * Of the arguments, only type, id and payload are kept as fields.
     */
    public ServerEvent(String type, String id, long seq, JsonObject payload) {
        this.type = type;
        this.id = id;
        this.payload = payload;
    }
}
