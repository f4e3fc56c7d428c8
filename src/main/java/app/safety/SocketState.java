package app.safety;

import app.session.ConnectionState;

/**
 * The safety code names the realtime session's states through this class: READY is the session's
 * LIVE (its hello arrived), so it compares equal with what LiveSession.sessionState.flow holds.
 */
public final class SocketState {
    public static final ConnectionState OFFLINE = ConnectionState.OFFLINE;
    public static final ConnectionState CONNECTING = ConnectionState.CONNECTING;
    public static final ConnectionState READY = ConnectionState.LIVE;

    private SocketState() {
    }
}
