/*
 * Holds the suspended state of a SharedFunctions.update call. On resume it stores the incoming
 * result, flags the state and re-enters update with itself as the continuation, passing null for
 * both other arguments.
 */
package app.safety;

import common.SharedFunctions;
import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class UpdateContinuation extends ContinuationImpl {
    public OnboardingState L$0;
    public Object result;
    public int state;

    public UpdateContinuation(Continuation<? super UpdateContinuation> continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sets the sign bit of the state before re-entering the suspend function
        this.state |= 0x80000000;
        return SharedFunctions.update(null, null, this);
    }
}
