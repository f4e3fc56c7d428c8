// app.text.StringConcat stands for Kotlin's string templates as compiled (concat2(a, b), concat3(a, b, c)): the parts joined, a null as "null".
package app.text;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat2(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concat3(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }
}
