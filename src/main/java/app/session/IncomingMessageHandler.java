/*
 * Handles one received text frame for a session, bound to the generation of its socket, the raw
 * text and a flag. Frames from an older generation, or frames that do not yield a JSON object, are
 * dropped. Otherwise lastMessageAtMs is stamped and the first matching top-level key decides the
 * path: hello finishes the handshake, error reacts to auth codes, and ping gets a pong. Any other
 * frame may carry a location_ack, a snapshot and an event, handled in that order before its seq.
 */
package app.session;

import static json.values.JsonValuesKt.asObject;
import static json.values.JsonValuesKt.buildObject;
import static json.values.JsonValuesKt.defaultJson;
import static json.values.JsonValuesKt.getBoolean;
import static json.values.JsonValuesKt.getDouble;
import static json.values.JsonValuesKt.getLong;
import static json.values.JsonValuesKt.getObject;
import static json.values.JsonValuesKt.getObjectList;
import static json.values.JsonValuesKt.getString;

import C3.StateFlowImpl;

import kotlinx.serialization.json.JsonObject;

import a3.Pair;
import a3.Unit;

import kotlin.ResultKt;

import java.util.Iterator;

import z3.Job;

public final class IncomingMessageHandler extends g3.SuspendLambda implements n3.Function2 {
    public final LiveSession session;

    public IncomingMessageHandler(int generation, LiveSession session, String str, o3.BooleanRef flagRef, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.generation = generation;
        this.session = session;
        this.token = str;
        this.flag = flagRef;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        ((IncomingMessageHandler) j((kotlin.coroutines.Continuation) completion, (z3.CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation continuation, Object obj) {
        return new IncomingMessageHandler(generation, session, token, flag, continuation);
    }

    /**
     * Handles one text frame received on the connection with this generation; frames of an
     * older connection and frames that are not a JSON object are ignored.
     */
    @Override
    public Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LiveSession session = this.session;
        if (this.generation != session.generation) {
            return Unit.INSTANCE;
        }
        String str = this.token;
        JsonObject message;
        try {
            // Valid JSON that asObject does not turn into an object gives null, and any exception
            // from parsing is caught, so both kinds of frame are dropped silently.
            message = asObject(defaultJson.parse(str));
            if (message == null) {
                return Unit.INSTANCE;
            }
        } catch (Exception unused) {
            return Unit.INSTANCE;
        }
        n3.Function0 function0 = session.clock;
        // Only frames that parsed as objects update lastMessageAtMs.
        session.lastMessageAtMs = ((Number) function0.invoke()).longValue();
        o3.BooleanRef flagRef = this.flag;
        if (getObject(message, "hello") != null) {
            // flag.element is set to true on a hello and never reset in this class.
            flagRef.element = true;
        }
        Long orNull = getLong(message, "seq");
        long longValue = orNull != null ? orNull.longValue() : 0L;
        JsonObject object = getObject(message, "hello");
        z3.q_2 context = session.context;
        E3.c_2 coroutineScope = session.scope;
        StateFlowImpl mutableStateFlow = session.locationIntervalSeconds;
        if (object != null) {
            session.attemptCount = 0;
            session.errorCount = 0;
            String string2 = getString(object, "resume_token");
            session.resumeToken = string2 != null ? string2 : "";
            Long l = getLong(object, "heartbeat_s");
            // Clamped to at least 5 seconds with 10 as the default: absent gives 10, 3 gives 5 and
            // 30 stays 30.
            session.heartbeatSeconds = Math.max(5, l != null ? (int) l.longValue() : 10);
            Long l2 = getLong(object, "location_interval_s");
            if (l2 != null) {
                // A zero or negative interval is ignored, leaving the current location interval
                // unchanged.
                if (l2.longValue() <= 0) {
                    l2 = null;
                }
                if (l2 != null) {
                    mutableStateFlow.updateState(null, Integer.valueOf((int) l2.longValue()));
                }
            }
            // The handshake has completed, so the hello timeout job is cancelled and cleared
            // before the state is published as LIVE.
            Job job4 = session.helloTimeoutJob;
            if (job4 != null) {
                job4.cancel(null);
            }
            session.helloTimeoutJob = null;
            StateFlowImpl mutableStateFlow2 = session.connectionState;
            mutableStateFlow2.updateState(null, ChatItem.LIVE);
            // A pump from an earlier hello is cancelled first, so this path never leaves two pump
            // jobs referenced; the new SessionPumpCoroutine job is kept in pumpJob, where
            // SessionTeardown cancels it.
            Job job5 = session.pumpJob;
            if (job5 != null) {
                job5.cancel(null);
            }
            session.pumpJob = z3.w_2.q(coroutineScope, context, new SessionPumpCoroutine(session, null), 2);
            // When the server reports resumed, lastSeq and ackedSeq keep their values; otherwise
            // both restart at 0 and resetSignal is given Unit.
            if (getBoolean(object, "resumed")) {
                return Unit.INSTANCE;
            }
            session.lastSeq = 0L;
            session.ackedSeq = 0L;
            session.resetSignal.q(Unit.INSTANCE);
        } else {
            JsonObject object2 = getObject(message, "error");
            C3.w_2 locationAcks = session.locationAcks;
            if (object2 != null) {
                String string3 = getString(object2, "code");
                if (string3 != null) {
                    // The hash tests are confirmed with equals, so only the exact codes
                    // SESSION_REVOKED, UNAUTHENTICATED and TOKEN_EXPIRED act; any other code, or
                    // an error without a code, ends the handling with no effect.
                    int hashCode = string3.hashCode();
                    if (hashCode != -1345867105) {
                        if (hashCode != -849706474) {
                            if (hashCode != -744018507 || !string3.equals("SESSION_REVOKED")) {
                                return Unit.INSTANCE;
                            }
                            session.api.revokeSession(null);
                            return Unit.INSTANCE;
                        }
                        if (!string3.equals("UNAUTHENTICATED")) {
                            return Unit.INSTANCE;
                        }
                    } else if (!string3.equals("TOKEN_EXPIRED")) {
                        return Unit.INSTANCE;
                    }
                    // UNAUTHENTICATED and TOKEN_EXPIRED both reach here and hand a ReauthCoroutine
                    // to the session scope and context.
                    z3.w_2.q(coroutineScope, context, new ReauthCoroutine(session, null), 2);
                    return Unit.INSTANCE;
                }
            } else {
                JsonObject object3 = getObject(message, "ping");
                if (object3 != null) {
                    a3.Pair[] pairArr = new a3.Pair[2];
                    // The pong holds the current clock reading and echoes server_ts_ms from the
                    // top level of the frame, not from inside ping; an absent value is sent as 0.
                    pairArr[0] = new Pair("client_ts_ms", function0.invoke());
                    Long orNull2 = getLong(message, "server_ts_ms");
                    pairArr[1] = new Pair("server_ts_ms", Long.valueOf(orNull2 != null ? orNull2.longValue() : 0L));
                    JsonObject buildObject = buildObject(pairArr);
                    a3.Pair[] pairArr2 = new a3.Pair[1];
                    pairArr2[0] = new Pair("pong", buildObject);
                    JsonObject buildObject2 = buildObject(pairArr2);
                    session.send(buildObject2);
                    return Unit.INSTANCE;
                }
                JsonObject object4 = getObject(message, "location_ack");
                if (object4 != null) {
                    Long l3 = getLong(object4, "next_interval_s");
                    if (l3 != null) {
                        if (l3.longValue() <= 0) {
                            l3 = null;
                        }
                        if (l3 != null) {
                            mutableStateFlow.updateState(null, Integer.valueOf((int) l3.longValue()));
                        }
                    }
                    getLong(object4, "accepted");
                    getLong(object4, "rejected");
                    Long l4 = getLong(object4, "last_seq");
                    long longValue4 = l4 != null ? l4.longValue() : 0L;
                    if (getLong(object4, "next_interval_s") == null) {
                        ((Number) mutableStateFlow.getValue()).intValue();
                    }
                    getDouble(object4, "min_distance_m");
                    Long l5 = getLong(object4, "batch_max");
                    // batch_max defaults to 20 and last_seq to 0 when the ack omits them.
                    int longValue5 = l5 != null ? (int) l5.longValue() : 20;
                    locationAcks.q(new LocationBatchAck(longValue4, longValue5));
                }
                JsonObject object5 = getObject(message, "snapshot");
                if (object5 != null) {
                    // Snapshot events go to handleEvent with true in list order, before any single
                    // event of the same frame, which is passed with false.
                    Iterator it = getObjectList(object5, "events").iterator();
                    while (it.hasNext()) {
                        session.handleEvent((JsonObject) it.next(), true);
                    }
                }
                JsonObject object6 = getObject(message, "event");
                if (object6 != null) {
                    session.handleEvent(object6, false);
                }
                // Only frames past the hello, error and ping checks get here, and a missing seq
                // counts as 0. Example: lastSeq 41 and seq 42 set lastSeq to 42 and store a new
                // ApiError job in ackJob unless the current one is active; a repeated 42 changes
                // nothing.
                if (longValue > session.lastSeq) {
                    session.lastSeq = longValue;
                    Job job8 = session.ackJob;
                    if (job8 == null || !job8.isActive()) {
                        session.ackJob = z3.w_2.q(coroutineScope, context, new ApiError(session, null), 2);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    public final String token;

    public final o3.BooleanRef flag;

    public final int generation;
}
