// support.Outlines: the compiler's outlined helpers under another readable name (throwOnFailure: kotlin.ResultKt.throwOnFailure, a coroutine resumed with a failure rethrows it); the stdlib does the work.
package support;

public final class Outlines {
    private Outlines() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
