package app.session;

import static json.values.JsonValuesKt.buildObject;
import static json.values.JsonValuesKt.getLong;
import static json.values.JsonValuesKt.getObject;
import static json.values.JsonValuesKt.getString;

import a3.Pair;

import app.actions.WebSocketConnector;
import app.api.ApiClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.json.JsonObject;

import websocket.SocketHandle;

/**
 * The realtime session: one socket at a time to the realtime URL, opened through the API client's
 * WebSocketConnector. Each socket gets a new generation; its listener hands frames to
 * IncomingMessageHandler and its close to SessionStopCoroutine (SessionKickCoroutine for a
 * failure), both tagged with that generation, so reports of an older socket are ignored.
 * After the socket opens a hello is sent (HelloSender); the server's hello makes the session LIVE
 * and starts the pump (SessionPumpCoroutine, which runs runLoop). A closed or stale socket is
 * reconnected after a backoff while the session runs; stop() tears it down (SessionTeardown).
 *
 * All coroutines of the session run on one serial dispatcher ({@link #context}), so its fields
 * are only touched from one coroutine at a time.
 */
public final class LiveSession {
    public final ApiClient api;
    /** Gives the socket's URL at connect time (null: no URL known yet). */
    public final Function0 urlProvider;
    public final E3.c_2 scope;
    /** The serial dispatcher the session's coroutines run on; {@link #context} is the same one. */
    public final coroutines.ContinuationCache dispatcher;
    public final z3.q_2 context;

    /** The time in ms; replaceable (tests). */
    public n3.Function0 clock = CurrentTimeMillisClock.INSTANCE::invoke;
    /** Read when a hello is sent. */
    public Function0 liteMode = () -> Boolean.FALSE;
    /** Read when a hello is sent: the kind of network, or null when not known (then left out). */
    public Function0 network = () -> null;

    /** Each server event the session accepts (see handleEvent). */
    public Function1<? super ServerEvent, Unit> onMessage = event -> Unit.INSTANCE;
    /** The session became live (a hello arrived and its pump started). */
    public Function0<Unit> onOpen = () -> Unit.INSTANCE;
    /** The current socket closed, with its close code (1006 for a failure). */
    public Function1<? super Integer, Unit> onClose = code -> Unit.INSTANCE;

    public final C3.StateFlowImpl connectionState = new C3.StateFlowImpl(StateFlowKt.MutableStateFlow(ConnectionState.OFFLINE));
    /** The location interval the server asks for, in seconds. */
    public final C3.StateFlowImpl locationIntervalSeconds = new C3.StateFlowImpl(StateFlowKt.MutableStateFlow(Integer.valueOf(10)));
    /** Emits Unit when a hello starts a fresh (not resumed) stream. */
    public final C3.w_2 resetSignal = new C3.w_2(SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST));
    /** Emits a LocationBatchAck for each location_ack frame. */
    public final C3.w_2 locationAcks = new C3.w_2(SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST));
    /** Emits each server event the session accepts (see handleEvent), after onMessage has it. */
    public final C3.w_2 events = new C3.w_2(SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST));
    /** The accepted events for the notice handlers, which pick their own types (flow is events). */
    public final FlowView notices = new FlowView(events);
    /** The same view of the events under the name the trip and rating collectors use. */
    public final FlowView flowAdapter = notices;
    /** The connection state for those who wait on it (flow is connectionState). */
    public final FlowView sessionState = new FlowView(connectionState);

    public volatile boolean running;
    /** Raised for each new socket and by a teardown. */
    public volatile int generation;
    public volatile SocketHandle socket;
    public String resumeToken = "";
    /** Highest event seq received, and the highest one acknowledged to the server. */
    public long lastSeq;
    public long ackedSeq;
    public long lastMessageAtMs;
    /** When the current connect attempt began; 0 once its hello was sent. */
    public long pendingSinceMs;
    public int attemptCount;
    public int errorCount;
    public int heartbeatSeconds = 10;
    /** Ids of the events already handed on (id to seq), so a repeated live event is dropped. */
    public final BoundedLruMap seenEvents = new BoundedLruMap(16, 0.75f, false, 0);

    public z3.Job helloTimeoutJob;
    public z3.Job pumpJob;
    public z3.Job ackJob;
    public z3.Job reconnectJob;

    /** How long an open socket may wait for the server's hello. */
    public long helloTimeoutMs = 10_000L;
    /** First reconnect delay; it doubles with each attempt up to reconnectMaxMs. */
    public long reconnectBaseMs = 1_000L;
    public long reconnectMaxMs = 30_000L;

    public LiveSession(ApiClient api, Function0 urlProvider, kotlinx.coroutines.CoroutineScope scope) {
        this.api = api;
        this.urlProvider = urlProvider;
        this.scope = new E3.c_2(scope.getCoroutineContext());
        this.dispatcher = new coroutines.ContinuationCache(Dispatchers.getDefault().limitedParallelism(1));
        this.context = this.dispatcher;
    }

    /** Runs [block] (a suspend lambda taking the scope) on the session's serial dispatcher. */
    public z3.Job launch(Object block) {
        return z3.w_2.q(scope, context, block, 2);
    }

    /** Marks the session running and connects unless it is already live or connecting. */
    public void start() {
        running = true;
        launch(new ReconnectIfStale(this, null));
    }

    /** Stops the session: bye, close, and no reconnect until start(). */
    public z3.Job stop() {
        return launch(new SessionTeardown(this, null));
    }

    /** Sends one frame on the current socket; false when there is none or it is closing. */
    public boolean send(JsonObject message) {
        SocketHandle handle = socket;
        if (handle == null) {
            return false;
        }
        return ((c4.f_2) handle.webSocket).socket.send(message.toString());
    }

    /**
     * Sends location fixes as one `location_batch` frame while the session is live; the server
     * answers with a location_ack (see locationAcks). False when nothing was sent.
     */
    public boolean sendLocations(List<LocationFix> fixes) {
        if (fixes.isEmpty() || connectionState.getValue() != ConnectionState.LIVE) {
            return false;
        }
        ArrayList<JsonObject> payloads = new ArrayList<>();
        for (LocationFix fix : fixes) {
            payloads.add(fix.toPayload(false));
        }
        return send(buildObject(new Pair("location_batch", buildObject(new Pair("fixes", payloads)))));
    }

    /** The events the app's notice collectors read besides the wire types (SafetyNoticeHandler, CommandCollector, NotificationEventHandler, EventHandler kind 2). */
    private static final java.util.Set<String> NOTICE_TYPES = java.util.Set.of("SafetyNotice", "SafetyCommand", "PaymentState", "Notification", "AccountChanged", "ConfigurationChanged");

    /**
     * One server event: kept only when its type is known (a wire type or a notice type). A live event whose id was seen before
     * is a repeat and dropped; snapshot events state what holds now, so they always pass.
     */
    public void handleEvent(JsonObject event, boolean fromSnapshot) {
        String type = getString(event, "type");
        if (type == null || !WireTypes.KNOWN_TYPES.contains(type) && !NOTICE_TYPES.contains(type)) {
            return;
        }
        String id = getString(event, "id");
        Long seq = getLong(event, "seq");
        if (id != null) {
            if (!fromSnapshot && seenEvents.containsKey(id)) {
                return;
            }
            seenEvents.put(id, seq != null ? seq : Long.valueOf(0L));
        }
        JsonObject payload = getObject(event, "payload");
        ServerEvent serverEvent = new ServerEvent(type, id, seq != null ? seq.longValue() : 0L,
                payload != null ? payload : buildObject());
        onMessage.invoke(serverEvent);
        events.q(serverEvent);
    }

    /**
     * Opens a new socket with [token] (the previous one, if any, is closed as replaced) and starts
     * the wait for its hello. Without a token or URL the session stays offline.
     */
    public void openSocket(String token) {
        if (!running) {
            return;
        }
        Object url = urlProvider.invoke();
        if (token == null || url == null) {
            connectionState.updateState(null, ConnectionState.OFFLINE);
            return;
        }
        SocketHandle old = socket;
        generation++;
        if (old != null) {
            closeHandle(old, 1000, "replaced");
        }
        int current = generation;
        long now = ((Number) clock.invoke()).longValue();
        if (pendingSinceMs == 0L) {
            pendingSinceMs = now;
        }
        lastMessageAtMs = now;
        connectionState.updateState(null, ConnectionState.CONNECTING);
        try {
            socket = api.transport.connect((String) url, new Listener(this, current, new o3.BooleanRef(), token));
        } catch (IllegalArgumentException badUrl) {
            socket = null;
            connectionState.updateState(null, ConnectionState.OFFLINE);
            return;
        }
        if (helloTimeoutJob != null) {
            helloTimeoutJob.cancel(null);
        }
        helloTimeoutJob = launch(new HelloTimeout(this, null));
    }

    /** Closes the current socket with [code] and reports the close as the socket would. */
    public void closeSocket(int code, String reason) {
        SocketHandle handle = socket;
        if (handle != null) {
            closeHandle(handle, code, reason);
        }
    }

    private static void closeHandle(SocketHandle handle, int code, String reason) {
        ((c4.f_2) handle.webSocket).b(code, reason);
        if (((AtomicBoolean) handle.closeNotified).compareAndSet(false, true)) {
            ((X1.p_2) handle.listener).a(code, reason);
        }
    }

    /**
     * The socket of [generation] closed. Its jobs stop and the session goes offline; while it
     * runs, a reconnect follows after a delay that doubles with each attempt. A socket that never
     * got a hello also counts as an error.
     */
    public void onSocketClosed(int generation, int code, boolean helloReceived) {
        if (generation != this.generation) {
            return;
        }
        socket = null;
        if (helloTimeoutJob != null) {
            helloTimeoutJob.cancel(null);
        }
        helloTimeoutJob = null;
        if (pumpJob != null) {
            pumpJob.cancel(null);
        }
        pumpJob = null;
        if (ackJob != null) {
            ackJob.cancel(null);
        }
        ackJob = null;
        connectionState.updateState(null, ConnectionState.OFFLINE);
        onClose.invoke(code);
        if (!running) {
            return;
        }
        attemptCount++;
        if (!helloReceived) {
            errorCount++;
        }
        if (reconnectJob != null) {
            reconnectJob.cancel(null);
        }
        reconnectJob = launch(new AppType(this, reconnectDelayMs(attemptCount), null));
    }

    /** reconnectBaseMs for the first attempt, doubled for each further one, at most reconnectMaxMs. */
    public long reconnectDelayMs(int attempt) {
        int doublings = Math.min(Math.max(attempt - 1, 0), 20);
        return Math.min(reconnectMaxMs, reconnectBaseMs << doublings);
    }

    /** No frame for two heartbeats. */
    public boolean isStale() {
        return ((Number) clock.invoke()).longValue() - lastMessageAtMs > heartbeatSeconds * 2000L;
    }

    /**
     * The pump of a live socket: every heartbeat it checks that frames still arrive, and closes a
     * stale socket (4000), which brings a reconnect.
     */
    public static Object runLoop(LiveSession session, Continuation continuation) {
        SessionContinuation frame;
        if (continuation instanceof SessionContinuation && (((SessionContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SessionContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SessionContinuation(session, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                session = frame.savedSession;
                if (session.isStale()) {
                    session.closeSocket(4000, "stale");
                    return Unit.INSTANCE;
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            frame.savedSession = session;
            frame.label = 1;
            if (DelayKt.delay(session.heartbeatSeconds * 1000L, frame) == suspended) {
                return suspended;
            }
            if (session.isStale()) {
                session.closeSocket(4000, "stale");
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Waits helloTimeoutMs for the hello of the socket just opened; when the session is still not
     * live then, the socket is closed (4000), which brings a reconnect.
     */
    public static Object awaitWithTimeout(LiveSession session, Continuation continuation) {
        SessionWaitContinuation frame;
        if (continuation instanceof SessionWaitContinuation && (((SessionWaitContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SessionWaitContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SessionWaitContinuation(session, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.savedSession = session;
                frame.savedTimeoutMs = session.helloTimeoutMs;
                frame.label = 1;
                if (DelayKt.delay(frame.savedTimeoutMs, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                session = frame.savedSession;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (session.connectionState.getValue() != ConnectionState.LIVE) {
            session.closeSocket(4000, "no hello in " + frame.savedTimeoutMs + " ms");
        }
        return Unit.INSTANCE;
    }

    /**
     * The listener of one socket: its frames and close reach the session tagged with the socket's
     * generation and the flag its frame handler sets when a hello arrives.
     */
    static final class Listener implements X1.p_2 {
        final LiveSession session;
        final int generation;
        final o3.BooleanRef helloReceived;
        final String accessToken;

        Listener(LiveSession session, int generation, o3.BooleanRef helloReceived, String accessToken) {
            this.session = session;
            this.generation = generation;
            this.helloReceived = helloReceived;
            this.accessToken = accessToken;
        }

        @Override
        public void opened() {
            session.launch(new HelloSender(generation, session, accessToken, null));
        }

        @Override
        public void message(String text) {
            session.launch(new IncomingMessageHandler(generation, session, text, helloReceived, null));
        }

        @Override
        public void a(int code, String reason) {
            if (code == 1006) {
                session.launch(new SessionKickCoroutine(session, generation, helloReceived, null));
            } else {
                session.launch(new SessionStopCoroutine(session, generation, code, helloReceived, null));
            }
        }
    }
}
