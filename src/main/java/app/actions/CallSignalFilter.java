/*
 * Collects server events from a flow and hands only those whose type is exactly "CallSignal" to
 * CallManager.handleSignal; every other event completes at once.
 */
package app.actions;

import app.session.ServerEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

/** Passes `CallSignal` server events on to [CallManager.handleSignal]. */
public final class CallSignalFilter implements FlowCollector {
    public static final CallSignalFilter INSTANCE = new CallSignalFilter();

    @Override
    public final Object emit(Object o, Continuation d) {
        ServerEvent event = (ServerEvent) o;
        if (event.type.equals("CallSignal")) {
            Object result = CallManager.handleSignal(event, d);
            // The suspension marker is passed through so the collector suspends while handleSignal
            // does, and any other result counts as done and becomes Unit.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
