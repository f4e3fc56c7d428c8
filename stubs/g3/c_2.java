// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl, which it extends; l(result) is invokeSuspend.
package g3;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements e3.d_2<Object> {

    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object l(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return l(result);
    }
}
