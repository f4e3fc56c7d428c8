// C3.l_2 stands for kotlinx.coroutines.flow.FlowCollector as a collector class with its own continuation (SuspendingContinuation re-enters it): b(value, continuation) is emit; the real interface.
package C3;

import kotlin.coroutines.Continuation;

public interface l_2 extends kotlinx.coroutines.flow.FlowCollector<Object> {
    Object b(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return b(value, continuation);
    }
}
