// p0.D_2 stands for androidx.compose.ui.input.pointer.PointerInputScope (H0: awaitPointerEventScope(block), the scope seen as a p0.B_2), handed to the real scope.
package p0;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class D_2 {
    public final PointerInputScope real;

    public D_2(PointerInputScope real) {
        this.real = real;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object H0(ScopeBlock block, Continuation<? super Object> continuation) {
        Function2 run = (Function2<Object, Object, Object>) (scope, inner) ->
                block.run(new B_2((AwaitPointerEventScope) scope), (Continuation) inner);
        return real.awaitPointerEventScope(run, continuation);
    }
}
