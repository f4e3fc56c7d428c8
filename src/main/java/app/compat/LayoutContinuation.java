/*
 * Resume state for CallContinuation.measure across suspension. On resume, l stores the result,
 * sets the sign bit of labelBits to mark the resumption and re-enters measure with this
 * continuation.
 */
package app.compat;

/** Continuation for {@link CallContinuation}'s suspending measure call. */
public final class LayoutContinuation extends g3.c_2 {
    public CallContinuation target;
    public Object value;
    public int labelBits;
    public final CallContinuation outerHolder;

    public LayoutContinuation(CallContinuation holder, g3.c_2 completion) {
        super(completion);
        this.outerHolder = holder;
    }

    @Override
    public final Object l(Object result) {
        this.value = result;
        this.labelBits = this.labelBits | 0x80000000;
        return this.outerHolder.measure(0.0F, this);
    }
}
