// kotlinx.coroutines.internal.ThreadContextKt (shortened name): k(context) is threadContextElements.
package E3;

import kotlin.coroutines.CoroutineContext;

public final class a_2 {
    private a_2() {}

    public static Object k(CoroutineContext context) {
        return kotlinx.coroutines.internal.ThreadContextKt.threadContextElements(context);
    }
}
