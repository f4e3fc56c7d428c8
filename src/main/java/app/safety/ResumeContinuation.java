/*
 * Holds resume state for TripScreens.loadPage. On resume it stores the result and sets the top bit
 * of label by OR-ing in Integer.MIN_VALUE. It then calls loadPage again with itself and null for
 * the other two arguments.
 */
package app.safety;

import app.trip.TripScreens;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public ResumeContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TripScreens.loadPage(null, null, this);
    }
}
