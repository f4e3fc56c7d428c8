package app.session;

/**
 * The session's compiled coroutines name the connection states through this class: each constant
 * is the ConnectionState value of the same name, so both names compare equal.
 */
public final class ChatItem {
    public static final ConnectionState OFFLINE = ConnectionState.OFFLINE;
    public static final ConnectionState CONNECTING = ConnectionState.CONNECTING;
    public static final ConnectionState LIVE = ConnectionState.LIVE;

    private ChatItem() {
    }
}
