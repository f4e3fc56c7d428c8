/*
 * Keeps a suspended findPendingRating call's two spilled locals, its latest resume value and its
 * step label between resumptions.
 */
package app.safety;

import continuation.ContinuationImpl;
import coroutine.Continuation;
import runtime.MutableState;

// Continuation state of PendingRatingPoller.findPendingRating while it is suspended.
public final class ResumableLoad extends ContinuationImpl {
    public String spilledText;
    public MutableState spilledState;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the step bits, e.g. label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return PendingRatingPoller.findPendingRating(null, null, null, this);
    }

    public ResumableLoad(Continuation continuation) {
        super(continuation);
    }
}
