/*
 * Holds the resume state of PushRegistration.register. On resume it stores the result, sets the
 * sign bit of label, and calls register again with itself as the continuation.
 */
package app.actions;

public final class StepOneContinuation extends g3.c_2 {
    public final PushRegistration owner;
    public int label;
    public Object result;

    public StepOneContinuation(PushRegistration owner, g3.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.register(null, this);
    }
}
