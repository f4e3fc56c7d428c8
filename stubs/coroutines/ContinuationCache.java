// Stands for kotlinx.coroutines.CoroutineDispatcher under a readable name (the type of LiveSession.dispatcher); it is a z3.q_2.
package coroutines;

public class ContinuationCache extends z3.q_2 {
    public ContinuationCache(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }
}
