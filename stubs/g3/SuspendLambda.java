// Stands for kotlin.coroutines.jvm.internal.SuspendLambda under its readable name, which it extends;
// j(completion, value) is create(value, completion).
package g3;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {

    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation j(Continuation completion, Object value);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return j(completion, value);
    }

    @Override
    public Continuation create(Continuation completion) {
        return j(completion, null);
    }
}
