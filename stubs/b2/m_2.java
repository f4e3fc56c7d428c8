// b2.m_2 stands for the okhttp3.Callback of RealWebSocket.connect (kind 1): checks the upgrade, then opens and reads the socket.
package b2;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.internal.Util;
import okhttp3.internal.connection.Exchange;
import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketExtensions;

public final class m_2 implements Callback {
    public final c4.f_2 target;
    public final int kind;
    public final K1.h_2 request;

    public m_2(c4.f_2 target, int kind, K1.h_2 request) {
        this.target = target;
        this.kind = kind;
        this.request = request;
        // The socket cancels through its own call.
        if (target.g != null) {
            target.write("call", target.g.call);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        RealWebSocket socket = target.socket;
        Exchange exchange = response.exchange();
        RealWebSocket.Streams streams;
        try {
            socket.checkUpgradeSuccess$okhttp(response, exchange);
            streams = exchange.newWebSocketStreams();
        } catch (IOException e) {
            socket.failWebSocket(e, response);
            Util.closeQuietly(response);
            if (exchange != null) {
                exchange.webSocketUpgradeFailed();
            }
            return;
        }
        WebSocketExtensions extensions;
        try {
            extensions = WebSocketExtensions.Companion.parse(response.headers());
        } catch (IOException e) {
            socket.failWebSocket(e, null);
            return;
        }
        target.write("extensions", extensions);
        boolean valid = !extensions.unknownValues && extensions.clientMaxWindowBits == null
                && (extensions.serverMaxWindowBits == null || (extensions.serverMaxWindowBits >= 8 && extensions.serverMaxWindowBits <= 15));
        if (!valid) {
            socket.close(1010, "unexpected Sec-WebSocket-Extensions in response header");
        }
        try {
            socket.initReaderAndWriter(Util.okHttpName + " WebSocket " + request.request.url().redact(), streams);
            socket.getListener$okhttp().onOpen(socket, response);
            socket.loopReader();
        } catch (Exception e) {
            socket.failWebSocket(e, null);
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        target.socket.failWebSocket(e, null);
    }
}
