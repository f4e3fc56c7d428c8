// B.StringJoins is a readable name of B.b0_2's string helpers (join = f: three strings concatenated).
package B;

public final class StringJoins {
    private StringJoins() {
    }

    public static String join(String first, String second, String third) {
        return b0_2.f(first, second, third);
    }
}
