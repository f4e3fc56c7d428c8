/*
 * Suspend lambda that calls target.send() once when a trip id is present and tripFlow holds no
 * value yet; otherwise it does nothing. It never suspends, so invoke runs it to completion at once
 * and returns Unit.
 */
package app.safety;

import app.compose.MutableState;
import app.trip.map.MapHelpers;
import app.map.SafetyReportViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import suspend.SuspendLambda;
import n3.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ServerSyncCoroutine extends SuspendLambda implements Function2 {
    public final Long tripId;
    public final SafetyReportViewModel target;
    public final MutableState tripFlow;

    public ServerSyncCoroutine(Long tripId, SafetyReportViewModel target, MutableState tripFlow, Continuation continuation) {
        super(2, continuation);
        this.tripId = tripId;
        this.target = target;
        this.tripFlow = tripFlow;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        // create builds a fresh copy with the same captured fields and the given continuation; the
        // scope argument is not stored.
        ServerSyncCoroutine coroutine = (ServerSyncCoroutine) create((Continuation) continuationArg, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ServerSyncCoroutine(this.tripId, this.target, this.tripFlow, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes through MapHelpers.throwOnFailure before anything else runs.
        MapHelpers.throwOnFailure(result);
        if (this.tripId != null) {
            w3.h_2 nullValue = WalletScreens.linkRegex;
            // tripFlow is read when the body runs, so a value set before then stops the send.
            if (this.tripFlow.getValue() == null) {
                this.target.send();
            }
        }
        return Unit.INSTANCE;
    }
}
