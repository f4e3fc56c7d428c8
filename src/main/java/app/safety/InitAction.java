/*
 * Runs an empty suspending body as a one-argument callback: invoke builds a new instance on the
 * given continuation and runs its body at once with Unit, and the body only passes that value to
 * ActionExecution.throwOnFailure.
 */
package app.safety;

import continuation.SuspendLambda;
import kotlin.coroutines.Continuation;
import functions.ValueCallback;
import results.ActionExecution;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class InitAction extends SuspendLambda implements ValueCallback {
    public InitAction(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        InitAction initAction = new InitAction(1, continuation);
        Unit unit = Unit.INSTANCE;
        initAction.invokeSuspend(unit);
        // Returns Unit itself and discards whatever the body produced.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ActionExecution.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
