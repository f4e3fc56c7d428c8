/*
 * Passes a socket close to the session, as a suspend lambda holding the generation, the close code
 * and a flag. Unlike SessionKickCoroutine, the close code comes from the constructor rather than
 * being fixed, and onSocketClosed receives it with the flag's value at run time as helloReceived.
 */
package app.session;

import a3.Unit;

import kotlin.ResultKt;

public final class SessionStopCoroutine extends g3.SuspendLambda implements n3.Function2 {
    public final LiveSession session;

    public SessionStopCoroutine(LiveSession session, int generation, int closeCode, o3.BooleanRef flagRef, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.flag = flagRef;
        this.session = session;
        this.generation = generation;
        this.closeCode = closeCode;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        ((SessionStopCoroutine) j((kotlin.coroutines.Continuation) completion, (z3.CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation continuation, Object obj) {
        // The copy keeps the same flag reference, so it sees later updates made through that
        // reference.
        return new SessionStopCoroutine(session, generation, closeCode, flag, continuation);
    }

    /**
     * Reports the close of the connection with this generation and close code to the session.
     */
    @Override
    public Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean helloReceived = flag.element;
        session.onSocketClosed(generation, closeCode, helloReceived);
        return Unit.INSTANCE;
    }

    public final int closeCode;

    public final o3.BooleanRef flag;

    public final int generation;
}
