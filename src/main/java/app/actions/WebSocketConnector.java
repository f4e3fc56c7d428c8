/*
 * Builds network calls on one shared client. connect opens a WebSocket that asks for a fixed
 * subprotocol and returns a handle wrapping the socket. The upgrade request goes through a copy of
 * the client whose protocol list is checked and replaced and whose event listener is reset.
 * executeRequest turns a request description into one call whose outcome resumes the caller's
 * suspended coroutine. There, Content-Type sets the body's media type, and a progress wrapper is
 * added when a callback is given.
 */
package app.actions;

import B.j0_2;
import app.cursor.BufferConfig;

import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

public final class WebSocketConnector {

    public final P3.r_2 client;

    public WebSocketConnector(P3.r_2 client) {
        this.client = client;
    }

    /** Over a client that the app built with OkHttp's own builder. */
    public WebSocketConnector(okhttp3.OkHttpClient client) {
        this(P3.r_2.of(client));
    }

    public j0_2 connect(String url, X1.p_2 listener) {
        o3.k_2.e(url, "url");
        // The same flag object is handed to BufferConfig and to the returned handle, so both see
        // one shared state.
        AtomicBoolean muted = new AtomicBoolean(false);
        E0.p_2 builder = new E0.p_2();
        builder.t(url);
        // Every socket asks for this one subprotocol, and the upgrade request below inherits the
        // header.
        builder.q("Sec-WebSocket-Protocol", "quadevio.v1.json");
        K1.h_2 request = builder.k();
        BufferConfig socketListener = new BufferConfig(listener, 3, muted);
        P3.r_2 client = this.client;
        int pingInterval = client.B;
        c4.f_2 realSocket = new c4.f_2(okhttp3.internal.concurrent.TaskRunner.INSTANCE, request, socketListener, new Random(), pingInterval, client.C);
        if (request.d.get("Sec-WebSocket-Extensions") != null) {
            realSocket.c(new ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"));
        } else {
            // The upgrade call runs on a copy of the client's settings.
            P3.q_2 clientBuilder = new P3.q_2();
            clientBuilder.a = client.d;
            clientBuilder.b = client.e;
            kotlin.collections.CollectionsKt.addAll(clientBuilder.c, client.f);
            kotlin.collections.CollectionsKt.addAll(clientBuilder.d, client.g);
            clientBuilder.f = client.i;
            clientBuilder.g = client.j;
            clientBuilder.h = client.k;
            clientBuilder.i = client.l;
            clientBuilder.j = client.m;
            clientBuilder.k = client.n;
            clientBuilder.l = client.o;
            clientBuilder.m = client.p;
            clientBuilder.n = client.q;
            clientBuilder.o = client.r;
            clientBuilder.p = client.s;
            clientBuilder.q = client.t;
            clientBuilder.r = client.u;
            clientBuilder.s = client.v;
            clientBuilder.t = client.w;
            clientBuilder.u = client.x;
            clientBuilder.v = client.y;
            clientBuilder.w = client.z;
            clientBuilder.x = client.A;
            clientBuilder.y = pingInterval;
            clientBuilder.z = client.C;
            clientBuilder.A = client.D;
            // The copy gets no event listener, so events of the upgrade call are not reported to
            // the original client's listener.
            clientBuilder.e = okhttp3.internal.Util.asFactory(okhttp3.EventListener.NONE);
            List protocols = c4.f_2.w;
            o3.k_2.e(protocols, "protocols");
            // The protocol list is copied from c4.f_2.w. It must hold H2_PRIOR_KNOWLEDGE alone or
            // include HTTP_1_1, and must not hold HTTP_1_0 or null. Any breach makes connect throw
            // IllegalArgumentException, and SPDY_3 is dropped before the list is stored.
            ArrayList protocolsCopy = b3.l_2.H0(protocols);
            P3.s_2 priorKnowledge = P3.s_2.H2_PRIOR_KNOWLEDGE;
            if (!protocolsCopy.contains(priorKnowledge) && !protocolsCopy.contains(P3.s_2.HTTP_1_1)) {
                String message = "protocols must contain h2_prior_knowledge or http/1.1: " + protocolsCopy;
                throw new IllegalArgumentException(message);
            }
            if (protocolsCopy.contains(priorKnowledge) && protocolsCopy.size() > 1) {
                String message = "protocols containing h2_prior_knowledge cannot use other protocols: " + protocolsCopy;
                throw new IllegalArgumentException(message);
            }
            if (protocolsCopy.contains(P3.s_2.HTTP_1_0)) {
                String message = "protocols must not contain http/1.0: " + protocolsCopy;
                throw new IllegalArgumentException(message);
            }
            if (protocolsCopy.contains(null)) {
                throw new IllegalArgumentException("protocols must not contain null");
            }
            protocolsCopy.remove(P3.s_2.SPDY_3);
            if (!protocolsCopy.equals(clientBuilder.r)) {
                clientBuilder.A = null;
            }
            List unmodifiable = Collections.unmodifiableList(protocolsCopy);
            o3.k_2.d(unmodifiable, "unmodifiableList(protocolsCopy)");
            clientBuilder.r = unmodifiable;
            P3.r_2 webSocketClient = new P3.r_2(clientBuilder);
            // The upgrade request starts from the original, keeping its URL and subprotocol
            // header, and adds the handshake headers. Sec-WebSocket-Key is the socket's own f
            // value.
            E0.p_2 upgradeBuilder = request.f();
            upgradeBuilder.q("Upgrade", "websocket");
            upgradeBuilder.q("Connection", "Upgrade");
            upgradeBuilder.q("Sec-WebSocket-Key", realSocket.f);
            upgradeBuilder.q("Sec-WebSocket-Version", "13");
            upgradeBuilder.q("Sec-WebSocket-Extensions", "permessage-deflate");
            K1.h_2 upgradeRequest = upgradeBuilder.k();
            T3.i_2 call = new T3.i_2(webSocketClient, upgradeRequest, true);
            realSocket.g = call;
            call.e(new b2.m_2(realSocket, 1, upgradeRequest));
        }
        // The handle gets the same muted flag and listener that were given to BufferConfig, with
        // kind 1.
        return new j0_2(realSocket, muted, listener, 1);
    }

    public Object executeRequest(textstyle.HttpRequest request, kotlin.coroutines.Continuation<? super app.net.ApiResponse> continuation) {
        Object res;
        // claimValue wraps the caller's continuation. The call's outcome reaches it through the
        // SdpObserverAdapter, and p() at the end supplies this method's return value.
        z3.g_2 claimValue = new z3.g_2(1, k.a_2.D(continuation));
        claimValue.q();
        E0.p_2 b = new E0.p_2();
        b.t(request.f);
        LinkedHashMap linkedHashMap = (LinkedHashMap) request.g;
        String contentType = null;
        // A Content-Type entry is held back and used only for the body's media type; every other
        // entry becomes a header. If several entries match, the last one seen wins.
        for (Object key : linkedHashMap.entrySet()) {
            Map.Entry entry = (Map.Entry) key;
            Object value = entry.getValue();
            if (w3.q_2.S((String) entry.getKey(), "Content-Type")) {
                contentType = (String) value;
            } else {
                b.q((String) entry.getKey(), (String) value);
            }
        }
        String method = request.e;
        // POST, PUT and PATCH get an empty body when data is null. Other methods without data are
        // sent with no body.
        boolean requiresBody = o3.k_2.a(method, "POST") || o3.k_2.a(method, "PUT") || o3.k_2.a(method, "PATCH");
        byte[] data = request.h;
        okhttp3.RequestBody reqBody = null;
        okhttp3.RequestBody newReq = null;
        if (data != null) {
            okhttp3.MediaType mediaType = null;
            // A Content-Type that fails to parse gives a null media type instead of an error, and
            // the body is still sent.
            if (contentType != null) {
                Pattern pattern = P3.p_2.b;
                try {
                    mediaType = okhttp3.MediaType.get(contentType);
                } catch (IllegalArgumentException e) {
                    mediaType = null;
                }
            }

            newReq = okhttp3.RequestBody.create(data, mediaType);
            reqBody = newReq;
        }

        if (reqBody != null) {
            // The progress callback wraps only a body built from data, never the empty placeholder
            // added below.
            kotlin.jvm.functions.Function2 prog = request.d;
            if (prog != null) {
                reqBody = new ProgressRequestBody(newReq, prog);
            }
        }

        if (reqBody == null) {
            reqBody = requiresBody ? okhttp3.RequestBody.create(new byte[0], null) : null;
        }

        b.s(method, reqBody);
        K1.h_2 requestQueue = b.k();
        T3.i_2 dispatcher = new T3.i_2(this.client, requestQueue, false);
        // ActionCallback kind 0 calls d() on this call when the continuation hands it a Throwable.
        claimValue.s(new ActionCallback(dispatcher, 0));
        dispatcher.e(new SdpObserverAdapter(claimValue, 2));
        res = claimValue.p();
        Object suspended = f3.a_2.COROUTINE_SUSPENDED;
        return res;
    }
}
