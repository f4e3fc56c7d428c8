// Stands for kotlin.coroutines.EmptyCoroutineContext; d is its INSTANCE.
package e3;

public final class j_2 {
    public static final kotlin.coroutines.CoroutineContext d = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private j_2() {
    }
}
