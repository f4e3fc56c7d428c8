// Stands for kotlin.coroutines.jvm.internal.SuspendLambda under a readable name whose create takes (completion, value); it extends Kotlin's own.
package suspend;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {

    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** create(value, completion) with its arguments the other way round. */
    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    @Override
    public Continuation create(Continuation completion) {
        return create(completion, (Object) null);
    }
}
