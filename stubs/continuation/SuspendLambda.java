// Stands for kotlin.coroutines.jvm.internal.SuspendLambda under another readable name; it extends Kotlin's own.
package continuation;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
