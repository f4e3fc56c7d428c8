// kotlin.text.StringsKt (JVM part, shortened name): equals ignoring case, startsWith, toIntOrNull.
package w3;

import kotlin.text.StringsKt;

public final class q_2 {
    private q_2() {}

    /** equals(a, b, ignoreCase = true). */
    public static boolean S(String a, String b) {
        return StringsKt.equals(a, b, true);
    }

    /** startsWith(s, prefix, ignoreCase). */
    public static boolean Z(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    /** toIntOrNull(s). */
    public static Integer a0(String s) {
        return StringsKt.toIntOrNull(s);
    }
}
