// K.x_2 stands for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (what rememberCoroutineScope remembers; `d` the scope): leaving the composition cancels the scope.
package K;

import androidx.compose.runtime.RememberObserver;

public class x_2 implements RememberObserver {
    public final E3.c_2 d;

    public x_2(E3.c_2 scope) {
        this.d = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        kotlinx.coroutines.CoroutineScopeKt.cancel(d, new java.util.concurrent.CancellationException("The coroutine scope left the composition"));
    }

    @Override
    public void onAbandoned() {
        kotlinx.coroutines.CoroutineScopeKt.cancel(d, new java.util.concurrent.CancellationException("The coroutine scope left the composition"));
    }
}
