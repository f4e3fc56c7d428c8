/*
 * Reports an abnormal connection loss to the session, as a suspend lambda bound to one generation
 * and a flag. When run it calls onSocketClosed with that generation, the fixed close code 1006 and
 * the flag's current value as helloReceived.
 */
package app.session;

import a3.Unit;

import kotlin.ResultKt;

public final class SessionKickCoroutine extends g3.SuspendLambda implements n3.Function2 {
    public final LiveSession session;

    public SessionKickCoroutine(LiveSession session, int generation, o3.BooleanRef flagRef, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.flag = flagRef;
        this.session = session;
        this.generation = generation;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        ((SessionKickCoroutine) j((kotlin.coroutines.Continuation) completion, (z3.CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation continuation, Object obj) {
        return new SessionKickCoroutine(session, generation, flag, continuation);
    }

    /**
     * Reports a failure of the connection with this generation to the session as close code 1006.
     */
    @Override
    public Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The flag is read when the lambda runs, not when it is created, so a hello that arrived
        // in between is reflected.
        boolean helloReceived = flag.element;
        session.onSocketClosed(generation, 1006, helloReceived);
        return Unit.INSTANCE;
    }

    public final o3.BooleanRef flag;

    public final int generation;
}
