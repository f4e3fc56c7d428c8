// kotlinx.coroutines.CancellableContinuationImpl (shortened name): q() initCancellability, s() invokeOnCancellation, p() getResult.
package z3;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public class g_2 extends kotlinx.coroutines.CancellableContinuationImpl {
    public g_2(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public final void q() {
        initCancellability();
    }

    public final void s(Function1 handler) {
        invokeOnCancellation(handler);
    }

    public final Object p() {
        return getResult();
    }
}
