// B.j0_2 is the app's websocket.SocketHandle under the name WebSocketConnector.connect uses (kind 1: socket, close flag, listener).
package B;

import java.util.concurrent.atomic.AtomicBoolean;

public final class j0_2 extends websocket.SocketHandle {
    public j0_2(Object webSocket, AtomicBoolean closeNotified, Object listener, int kind) {
        super(webSocket, closeNotified, listener, kind);
    }
}
