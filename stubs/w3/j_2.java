// kotlin.text.StringsKt (shortened name): isBlank, indexOf, split, trim, take, contains, removePrefix, chunked (c0: groups of four, the one size its caller uses).
package w3;

import java.util.List;
import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {}

    /** isBlank(s). */
    public static boolean m0(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    /** indexOf(s, c, start, ignoreCase = false); mask 6 marks start and ignoreCase as defaults. */
    public static int j0(CharSequence s, char c, int start, int mask) {
        return StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : start, false);
    }

    /** indexOf(s, other, start, ignoreCase = false); mask 6 marks start and ignoreCase as defaults. */
    public static int k0(CharSequence s, String other, int start, int mask) {
        return StringsKt.indexOf(s, other, (mask & 2) != 0 ? 0 : start, false);
    }

    /** split(s, *delimiters). */
    public static List v0(CharSequence s, char[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    /** trim(s). */
    public static CharSequence C0(CharSequence s) {
        return StringsKt.trim(s);
    }

    /** take(s, n). */
    public static String B0(int n, String s) {
        return StringsKt.take(s, n);
    }

    /** contains(s, other). */
    public static boolean e0(CharSequence s, CharSequence other) {
        return StringsKt.contains(s, other, false);
    }

    /** removePrefix(s, prefix). */
    public static String t0(String s, String prefix) {
        return StringsKt.removePrefix(s, prefix);
    }

    /** chunked(s, 4): the groups of four the wallet code is shown in (the compiled call passes no size). */
    public static List<String> c0(String s) {
        return StringsKt.chunked(s, 4);
    }
}
