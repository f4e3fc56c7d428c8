/*
 * Holds the locals and resume point of a suspended CallManager.handleSignal between suspensions;
 * invokeSuspend stores the resumed value and re-enters handleSignal with a null event.
 */
package app.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of [CallManager.handleSignal]. */
public final class CallHandlerContinuation extends ContinuationImpl {
    public CallManager manager;
    public String id;
    public Object state;
    public Object result;
    public int label;

    public CallHandlerContinuation(Continuation d) {
        super(d);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering handleSignal, while the low bits keep the
        // resume point.
        this.label |= Integer.MIN_VALUE;
        return CallManager.handleSignal(null, this);
    }
}
