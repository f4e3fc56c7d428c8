// text.StringsKt: kotlin.text.StringsKt under a readable name (startsWith(text, prefix, ignoreCase), toIntOrNull(text), take(n, text)); the stdlib does the work.
package text;

public class StringsKt {
    protected StringsKt() {}

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** toIntOrNull(text): the decimal number the text holds, null for anything else. */
    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    /** take(text, n): the first n characters (all of a shorter text). */
    public static String take(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }
}
