// strings.StringConcat stands for Kotlin's String.plus as compiled (concat(a, b)): the two joined, a null as "null".
package strings;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}
