// Stands for kotlin.coroutines.Continuation. It is that interface; of() lets a continuation made by
// Kotlin (kotlinx.coroutines, a Kotlin suspend function) reach Java code typed with this name.
package e3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2<T> extends Continuation<T> {

    static <T> d_2<T> of(Continuation<T> continuation) {
        if (continuation == null || continuation instanceof d_2) {
            return (d_2<T>) continuation;
        }
        return new Handed<>(continuation);
    }

    /** A Kotlin continuation seen through this name: context and resumption go to it unchanged. */
    final class Handed<T> implements d_2<T>, kotlin.coroutines.jvm.internal.CoroutineStackFrame {
        public final Continuation<T> delegate;

        Handed(Continuation<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }

        @Override
        public kotlin.coroutines.jvm.internal.CoroutineStackFrame getCallerFrame() {
            return delegate instanceof kotlin.coroutines.jvm.internal.CoroutineStackFrame
                    ? (kotlin.coroutines.jvm.internal.CoroutineStackFrame) delegate : null;
        }

        @Override
        public StackTraceElement getStackTraceElement() {
            return null;
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }
}
