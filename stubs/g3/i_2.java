// Stands for kotlin.coroutines.jvm.internal.SuspendLambda, which it extends; l(result) is invokeSuspend,
// j(completion, value) is create(value, completion).
package g3;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements e3.d_2<Object> {

    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object l(Object result);

    public abstract e3.d_2 j(e3.d_2 completion, Object value);

    @Override
    public Object invokeSuspend(Object result) {
        return l(result);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return j(e3.d_2.of(completion), value);
    }

    @Override
    public Continuation create(Continuation completion) {
        return j(e3.d_2.of(completion), null);
    }
}
