package app.session;

/**
 * State of the realtime session: OFFLINE (no socket, or stopped), CONNECTING (a socket is being
 * opened or waits for its hello), LIVE (the hello arrived) and POLLING (read by the UI's
 * reconnect button; the session itself never sets it).
 */
public enum ConnectionState {
    OFFLINE,
    CONNECTING,
    LIVE,
    POLLING
}
