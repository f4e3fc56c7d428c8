package app.cursor;

import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The socket listener that WebSocketConnector.connect builds (kind 3) over the app's own listener
 * (X1.p_2). The close reaches that listener once: the muted flag is shared with the returned
 * SocketHandle, whose teardown sets it when it tells the listener itself.
 */
public final class BufferConfig extends WebSocketListener {
    public final Object listener;
    public final int kind;
    public final AtomicBoolean muted;
    /** The system's LocationManager, read by ActionRunner (kind 0) to remove its updates. */
    public Object locationManager;

    public BufferConfig(Object listener, int kind, AtomicBoolean muted) {
        this.listener = listener;
        this.kind = kind;
        this.muted = muted;
    }

    /** The socket opened: the listener is told, unless the socket was already closed. */
    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        if (!muted.get()) {
            ((X1.p_2) listener).opened();
        }
    }

    /** A text frame reaches the listener while the socket has not been reported closed. */
    @Override
    public void onMessage(WebSocket webSocket, String text) {
        if (!muted.get()) {
            ((X1.p_2) listener).message(text);
        }
    }

    /** The server closes: the close is answered with the same code (1000 when none was sent), and the listener told. */
    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        webSocket.close(code == 1005 ? 1000 : code, reason);
        closed(code, reason);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        closed(code, reason);
    }

    /** A failed socket reports as closed abnormally (1006, which is never sent on the wire). */
    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        closed(1006, String.valueOf(t.getMessage()));
    }

    private void closed(int code, String reason) {
        if (muted.compareAndSet(false, true)) {
            ((X1.p_2) listener).a(code, reason);
        }
    }
}
