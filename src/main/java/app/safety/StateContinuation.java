/*
 * Holds the suspended state of a SharedFunctions.ensureTermsAccepted call. On resume it stores the
 * incoming result, flags the state and calls that function again with itself as the continuation,
 * passing null for both other arguments.
 */
package app.safety;

import common.SharedFunctions;
import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class StateContinuation extends ContinuationImpl {
    public OnboardingState L$0;
    public String L$1;
    public OnboardingState L$2;
    public Object result;
    public int state;

    public StateContinuation(Continuation<? super StateContinuation> continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sets the sign bit of the state before re-entering the suspend function
        this.state |= 0x80000000;
        return SharedFunctions.ensureTermsAccepted(null, null, this);
    }
}
