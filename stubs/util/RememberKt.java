// util.RememberKt: the compiler's outlined string helpers under another readable name (concat: three strings joined); B.b0_2 does the work.
package util;

public final class RememberKt {
    private RememberKt() {
    }

    public static String concat(String first, String second, String third) {
        return B.b0_2.f(first, second, third);
    }
}
