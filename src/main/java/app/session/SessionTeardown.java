/*
 * The order of steps matters. running is cleared first, so ReconnectIfStale returns without acting
 * from then on, and all four job references are cancelled and nulled before the goodbye goes out.
 * The generation is bumped after the socket is dropped, so HelloSender and IncomingMessageHandler
 * instances made for the old socket fail their generation checks.
 */
package app.session;

import static json.values.JsonValuesKt.buildObject;

import kotlinx.serialization.json.JsonObject;

import a3.Pair;
import a3.Unit;

import kotlin.ResultKt;

import java.util.concurrent.atomic.AtomicBoolean;

import websocket.SocketHandle;

import z3.Job;

public final class SessionTeardown extends g3.SuspendLambda implements n3.Function2 {
    public final LiveSession session;

    public SessionTeardown(LiveSession session, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.session = session;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        ((SessionTeardown) j((kotlin.coroutines.Continuation) completion, (z3.CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation continuation, Object obj) {
        return new SessionTeardown(session, continuation);
    }

    /**
     * Stops the session: cancels its jobs, sends `bye`, closes the socket and resets the
     * resume state.
     */
    @Override
    public Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LiveSession session = this.session;
        session.running = false;
        Job job = session.pumpJob;
        if (job != null) {
            job.cancel(null);
        }
        session.pumpJob = null;
        Job job2 = session.reconnectJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        session.reconnectJob = null;
        Job job3 = session.ackJob;
        if (job3 != null) {
            job3.cancel(null);
        }
        session.ackJob = null;
        Job job4 = session.helloTimeoutJob;
        if (job4 != null) {
            job4.cancel(null);
        }
        session.helloTimeoutJob = null;
        JsonObject buildObject = buildObject(new Pair("reason", "CLOSED"));
        a3.Pair[] pairArr = new a3.Pair[1];
        pairArr[0] = new Pair("bye", buildObject);
        JsonObject buildObject2 = buildObject(pairArr);
        // bye goes out through session.send before session.socket is closed and set to null.
        session.send(buildObject2);
        SocketHandle socketHandle = session.socket;
        if (socketHandle != null) {
            // The listener receives the same code 1000 and reason bye that the socket is closed
            // with.
            String str = "bye";
            ((c4.f_2) socketHandle.webSocket).b(1000, str);
            // The listener is told about the close only once.
            if (((AtomicBoolean) socketHandle.closeNotified).compareAndSet(false, true)) {
                ((X1.p_2) socketHandle.listener).a(1000, str);
            }
        }
        session.socket = null;
        // Incrementing generation turns every handler created for the old connection into a no-op,
        // and the resets that follow mean the next hello sends an empty resume_token and last_seq
        // 0.
        session.generation++;
        session.seenEvents.clear();
        session.resumeToken = "";
        session.lastSeq = 0L;
        session.ackedSeq = 0L;
        session.connectionState.updateState(null, ChatItem.OFFLINE);
        return Unit.INSTANCE;
    }
}
