/*
 * One-shot coroutine body that runs the function held in a MutableState when the captured enabled
 * flag is true and the Boolean in flagState is currently true. Both states are read when the body
 * runs, not when the coroutine is created, so it sees their latest values. The body never
 * suspends, and invoke returns Unit rather than the body's result.
 */
package app.safety;

import androidx.compose.runtime.MutableState;
import app.trip.map.MapHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RunIfEnabledCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState action;
    public final boolean enabled;
    public final MutableState flagState;

    public RunIfEnabledCoroutine(boolean z, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
        this.flagState = mutableState;
        this.action = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        RunIfEnabledCoroutine coroutine = (RunIfEnabledCoroutine) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The order enabled, flagState, action must match the constructor. Swapping the two states
        // would cast a Boolean to Function0.
        return new RunIfEnabledCoroutine(this.enabled, this.flagState, this.action, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletonsByteBuffer = CoroutineSingletons.COROUTINE_SUSPENDED;
        MapHelpers.protectedZoomHelper(obj);
        // && short-circuits, so flagState is not read when enabled is false. A null flag value
        // throws on unboxing.
        if (this.enabled && ((Boolean) this.flagState.getValue()).booleanValue()) {
            ((Function0) this.action.getValue()).invoke();
        }
        return Unit.INSTANCE;
    }
}
