/*
 * Guards reconnects for one session, run as a suspend lambda. Because a stopped session, or a
 * state of LIVE or CONNECTING, makes it return at once, repeated calls during a connection attempt
 * leave that attempt alone. Otherwise it replaces the session's reconnect job with one built from
 * AppType.
 */
package app.session;

import C3.StateFlowImpl;

import a3.Unit;

import kotlin.ResultKt;

import z3.Job;

public final class ReconnectIfStale extends g3.SuspendLambda implements n3.Function2 {
    public final LiveSession session;

    public ReconnectIfStale(LiveSession session, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.session = session;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        ((ReconnectIfStale) j((kotlin.coroutines.Continuation) completion, (z3.CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ReconnectIfStale(session, continuation);
    }

    /**
     * Starts a reconnect only when the session is running but is neither live nor connecting.
     */
    @Override
    public Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LiveSession session = this.session;
        if (session.running) {
            StateFlowImpl mutableStateFlow = session.connectionState;
            if (mutableStateFlow.getValue() != ChatItem.LIVE && mutableStateFlow.getValue() != ChatItem.CONNECTING) {
                // The old reconnect job is cancelled and cleared before its replacement is stored,
                // so the session references at most one reconnect job.
                Job job = session.reconnectJob;
                if (job != null) {
                    job.cancel(null);
                }
                session.reconnectJob = null;
                AppType appType = new AppType(session, null);
                z3.q_2 context = session.context;
                // The new AppType job is kept in reconnectJob, where SessionTeardown cancels it.
                session.reconnectJob = z3.w_2.q(session.scope, context, appType, 2);
            }
        }
        return Unit.INSTANCE;
    }
}
