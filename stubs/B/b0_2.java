// B.b0_2 stands for the compiler's outlined string helpers (e, q: concatenate two strings; f: three; g: append an int and a char, then toString)
package B;

public final class b0_2 {
    public static String e(String first, String second) {
        return first + second;
    }

    public static String q(String first, String second) {
        return first + second;
    }

    public static String f(String first, String second, String third) {
        return first + second + third;
    }

    public static String g(StringBuilder builder, int value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }
}
