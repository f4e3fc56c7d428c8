// Stands for Kotlin stdlib helpers merged into one class (kotlin.ResultKt, kotlin.ranges.RangesKt,
// kotlin.io.CloseableKt), which is also the type of androidx.core's WindowInsetsControllerCompat.Impl
// (system bar appearance); the statics hand on to the Kotlin stdlib.
package h2;

public abstract class a_2 {

    /** Result.throwOnFailure */
    public static void U(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Long.coerceIn(min, max) */
    public static long q(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** Float.coerceIn(min, max) */
    public static float o(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** Closeable.closeFinally(cause), the end of use { } */
    public static void m(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** The light status / navigation bar flags of the window's insets controller: B and C read them, M and N set them (B goes with M, C with N). */
    public abstract boolean B();

    public abstract boolean C();

    public abstract void M(boolean light);

    public abstract void N(boolean light);
}
