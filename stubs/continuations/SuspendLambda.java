// Stands for kotlin.coroutines.jvm.internal.SuspendLambda under another readable name; it is g3.SuspendLambda (j(completion, value) is create), which extends Kotlin's own.
package continuations;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends g3.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
