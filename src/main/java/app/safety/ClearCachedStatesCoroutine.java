/*
 * One-shot coroutine body that, given a key, resets four shared SafetyFlows holders to null unless
 * each one's value is tied to that same key. Each flow is matched differently: tripFlow by
 * IdPair.first, chatFlow by RiskZoneEvent.tripId, recordingFlow by RecordingNotice.tripId, and
 * noticeFlow by its raw value. The body never suspends, so the whole pass runs synchronously
 * inside invokeSuspend.
 */
package app.safety;

import app.trip.map.MapHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.sync.SharedStateFlow;

public final class ClearCachedStatesCoroutine extends SuspendLambda implements n3.Function2 {
    public final String key;

    public ClearCachedStatesCoroutine(String str, Continuation continuation) {
        super(2, continuation);
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ClearCachedStatesCoroutine coroutine = (ClearCachedStatesCoroutine) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Builds a fresh instance through create and runs its body directly, discarding
        // invokeSuspend's result and returning Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearCachedStatesCoroutine(this.key, continuation);
    }

    // Drops every cached state that belongs to a different key
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MapHelpers.protectedZoomHelper(obj);

        SharedStateFlow mutableStateFlow = SafetyFlows.tripFlow;
        IdPair value4 = (IdPair) mutableStateFlow.getValue();
        // An empty flow gives a null id, so it is set to null again unless the key itself is null.
        // Example: with key "t1", IdPair("t2", x) is cleared and IdPair("t1", x) is kept.
        if (!Intrinsics.areEqual(value4 != null ? value4.first : null, this.key)) mutableStateFlow.setValue(null);

        SharedStateFlow mutableStateFlow2 = SafetyFlows.chatFlow;
        RiskZoneEvent chatState = (RiskZoneEvent) mutableStateFlow2.getValue();
        boolean zA = Intrinsics.areEqual(chatState != null ? chatState.tripId : null, this.key);
        if (!zA) {
            mutableStateFlow2.setValue(null);
        }

        SharedStateFlow mutableStateFlow3 = SafetyFlows.recordingFlow;
        RecordingNotice value3 = (RecordingNotice) mutableStateFlow3.getValue();
        if (!Intrinsics.areEqual(value3 != null ? value3.tripId : null, this.key)) {
            mutableStateFlow3.setValue(null);
        }

        SharedStateFlow mutableStateFlow4 = SafetyFlows.noticeFlow;
        // The flow's whole value is compared with the key, so only a value equal to that String
        // survives.
        if (!Intrinsics.areEqual(mutableStateFlow4.getValue(), this.key)) {
            mutableStateFlow4.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
