// C3.c_2 stands for kotlinx.coroutines.flow.FlowCollector as a collector class with its own continuation (LabelledContinuation re-enters it): a(value, continuation) is emit; the real interface.
package C3;

import kotlin.coroutines.Continuation;

public interface c_2 extends kotlinx.coroutines.flow.FlowCollector<Object> {
    Object a(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return a(value, continuation);
    }
}
