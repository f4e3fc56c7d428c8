// A block run in awaitPointerEventScope (p0.D_2.H0) with the scope seen as a p0.B_2; its run is a suspend call (the continuation last).
package p0;

import kotlin.coroutines.Continuation;

public interface ScopeBlock {
    Object run(B_2 scope, Continuation<? super Object> continuation);
}
