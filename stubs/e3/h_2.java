// Stands for kotlin.coroutines.CoroutineContext.Key; it is that interface.
package e3;

public interface h_2<E extends kotlin.coroutines.CoroutineContext.Element> extends kotlin.coroutines.CoroutineContext.Key<E> {
}
