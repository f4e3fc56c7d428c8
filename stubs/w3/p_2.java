// kotlin.text.StringsKt (number conversions, shortened name): R(s) is toDoubleOrNull.
package w3;

import kotlin.text.StringsKt;

public final class p_2 {
    private p_2() {}

    public static Double R(String s) {
        return StringsKt.toDoubleOrNull(s);
    }
}
