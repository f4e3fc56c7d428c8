// p0.B_2 stands for androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl's AwaitPointerEventScope (h.u: the current event, b: awaitPointerEvent(pass)), handed to the real scope (in Java, which may call the scope's restricted suspend members).
package p0;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class B_2 {
    public final AwaitPointerEventScope real;

    public B_2(AwaitPointerEventScope real) {
        this.real = real;
    }

    /** The node the scope belongs to; its u is the current event. */
    public Node getH() {
        return new Node(new i_2(real.getCurrentEvent()));
    }

    public static final class Node {
        public final i_2 u;

        Node(i_2 u) {
            this.u = u;
        }
    }

    /** awaitPointerEvent(pass), seen as a p0.i_2 */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object b(PointerEventPass pass, Continuation<? super Object> continuation) {
        Continuation<PointerEvent> seen = new Continuation<PointerEvent>() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                ((Continuation) continuation).resumeWith(result instanceof PointerEvent ? new i_2((PointerEvent) result) : result);
            }
        };
        Object result = real.awaitPointerEvent(pass, seen);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return new i_2((PointerEvent) result);
    }
}
