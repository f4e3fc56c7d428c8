// app.async.CoroutineLauncher stands for kotlinx.coroutines.BuildersKt under a readable name: launch(scope, context, block, mask) as z3.w_2.q (as coroutines.CoroutineLauncher).
package app.async;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static z3.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object block, int mask) {
        return z3.w_2.q(scope, context, block, mask);
    }
}
