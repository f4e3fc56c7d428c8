// app.util.Outlines is a readable name of B.b0_2, the compiler's outlined helpers (concat = f: three strings; switchGroup = a: end a group, start the next and read its slot); B.b0_2 does the work.
package app.util;

public final class Outlines {
    private Outlines() {
    }

    public static String concat(String first, String second, String third) {
        return B.b0_2.f(first, second, third);
    }

    public static Object switchGroup(androidx.compose.runtime.Composer composer, boolean isNode, int key) {
        return B.b0_2.a(composer, isNode, key);
    }
}
