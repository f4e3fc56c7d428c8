package websocket;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One realtime connection as WebSocketConnector.connect returns it (there under the name B.j0_2):
 * the socket, the flag that lets its close reach the listener only once (shared with the socket
 * listener), and that listener.
 */
public class SocketHandle {
    public final Object webSocket;
    public final Object closeNotified;
    public final Object listener;
    public final int kind;

    public SocketHandle(Object webSocket, AtomicBoolean closeNotified, Object listener, int kind) {
        this.webSocket = webSocket;
        this.closeNotified = closeNotified;
        this.listener = listener;
        this.kind = kind;
    }
}
