// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl under another readable name; reaches it through g3.ContinuationImpl.
package continuations;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends g3.ContinuationImpl {

    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
