// Stands for kotlin.coroutines.intrinsics.IntrinsicsKt (shortened name): D is intercepted(continuation).
package k;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a_2 {
    private a_2() {
    }

    public static Continuation D(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
