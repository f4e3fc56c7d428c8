// Stands for kotlin.coroutines.CoroutineContext: l = get, f = minusKey, s = fold, n = plus. The Kotlin
// members hand on to the shortened ones; of() lets a context made by Kotlin reach code typed with this name.
package e3;

import kotlin.coroutines.CoroutineContext;

public interface i_2 extends CoroutineContext {
    g_2 l(h_2 key);

    i_2 f(h_2 key);

    Object s(Object initial, n3.e_2 operation);

    i_2 n(i_2 context);

    @Override
    default <E extends Element> E get(Key<E> key) {
        return key instanceof h_2 ? (E) l((h_2) key) : null;
    }

    @Override
    default CoroutineContext minusKey(Key<?> key) {
        return key instanceof h_2 ? f((h_2) key) : this;
    }

    @Override
    default <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super Element, ? extends R> operation) {
        return (R) s(initial, (n3.e_2) (acc, element) -> operation.invoke((R) acc, (Element) element));
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return n(of(context));
    }

    static i_2 of(CoroutineContext context) {
        if (context == null || context instanceof i_2) {
            return (i_2) context;
        }
        return new Handed(context);
    }

    /** A Kotlin context seen through this name: every member goes to it. */
    final class Handed implements i_2 {
        public final CoroutineContext delegate;

        Handed(CoroutineContext delegate) {
            this.delegate = delegate;
        }

        @Override
        public g_2 l(h_2 key) {
            Element element = delegate.get(key);
            return element instanceof g_2 ? (g_2) element : null;
        }

        @Override
        public i_2 f(h_2 key) {
            return of(delegate.minusKey(key));
        }

        @Override
        public Object s(Object initial, n3.e_2 operation) {
            return delegate.fold(initial, operation);
        }

        @Override
        public i_2 n(i_2 context) {
            return of(delegate.plus(context instanceof Handed ? ((Handed) context).delegate : context));
        }

        @Override
        public <E extends Element> E get(Key<E> key) {
            return delegate.get(key);
        }

        @Override
        public CoroutineContext minusKey(Key<?> key) {
            return delegate.minusKey(key);
        }

        @Override
        public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super Element, ? extends R> operation) {
            return delegate.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return delegate.plus(context instanceof Handed ? ((Handed) context).delegate : context);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Handed ? delegate.equals(((Handed) other).delegate) : delegate.equals(other);
        }

        @Override
        public int hashCode() {
            return delegate.hashCode();
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }
}
