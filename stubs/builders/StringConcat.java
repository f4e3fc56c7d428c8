// builders.StringConcat stands for a Kotlin string template as compiled (concat(a, b, c): the three joined); o3.i_2.d does the work.
package builders;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second, String third) {
        return o3.i_2.d(first, second, third);
    }
}
