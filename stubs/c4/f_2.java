// c4.f_2 stands for okhttp3.internal.ws.RealWebSocket (a real one in `socket`): f its key, g its call, c fail, b close; w is ONLY_HTTP1.
package c4;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import okhttp3.WebSocketListener;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.ws.RealWebSocket;

public final class f_2 {
    public static final List w = Collections.singletonList(P3.s_2.HTTP_1_1);

    public final RealWebSocket socket;
    /** The Sec-WebSocket-Key of the handshake. */
    public final String f;
    /** The upgrade call, set before it is enqueued. */
    public T3.i_2 g;

    public f_2(TaskRunner taskRunner, K1.h_2 request, WebSocketListener listener, Random random, long pingIntervalMillis, long minimumDeflateSize) {
        this.socket = new RealWebSocket(taskRunner, request.request, listener, random, pingIntervalMillis, null, minimumDeflateSize);
        this.f = (String) read("key");
    }

    /** Fails the socket (no response). */
    public void c(Exception e) {
        socket.failWebSocket(e, null);
    }

    public boolean b(int code, String reason) {
        return socket.close(code, reason);
    }

    Object read(String name) {
        try {
            Field field = RealWebSocket.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(socket);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets one of the socket's own fields that its connect() would set (call, extensions). */
    public void write(String name, Object value) {
        try {
            Field field = RealWebSocket.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(socket, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
