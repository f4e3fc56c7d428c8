/*
 * Holds the suspended state of a fetchSignupRequirements call on the OnboardingState given at
 * construction. On resume it stores the incoming result, flags the state and calls that method
 * again with itself as the continuation, passing null as the first argument.
 */
package app.safety;

import continuations.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public OnboardingState L$0;
    public OnboardingState L$1;
    public Object result;
    public int state;
    public final OnboardingState this$0;

    public DelegatingContinuation(OnboardingState onboardingState, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = onboardingState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sets the sign bit of the state before re-entering the suspend function
        this.state |= 0x80000000;
        return this.this$0.fetchSignupRequirements(null, this);
    }
}
