// Stands for small Kotlin-compiled helpers merged into one class: string templates, hashCode steps,
// mapOf(pair), and Compose's Updater.set step for the compound key hash (h, on the real Composer).
package o3;

public class i_2 {
    protected i_2() {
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

    /**
     * The set-key-hash step of a layout node: remembers the hash and applies it to the node
     * (Updater.set when inserting or when the remembered hash differs).
     */
    public static void h(int hash, androidx.compose.runtime.Composer composer, int applied,
                         kotlin.jvm.functions.Function2 block) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(applied), block);
    }
}
