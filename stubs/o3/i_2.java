// Stands for small Kotlin-compiled helpers merged into one class: string templates, hashCode steps,
// mapOf(pair). (h, the compose key-hash update, needs the composer: it joins with the Compose stubs.)
package o3;

public final class i_2 {
    private i_2() {
    }

    /** hashCode step for a Long field: (field.hashCode() + acc) * factor */
    public static int c(long value, int acc, int factor) {
        return (Long.hashCode(value) + acc) * factor;
    }

    /** string template "$a$b$c" */
    public static String d(String a, String b, String c) {
        return a + b + c;
    }

    /** mapOf(key to value) */
    public static java.util.Map f(Object key, Object value) {
        return kotlin.collections.MapsKt.mapOf(new kotlin.Pair(key, value));
    }
}
