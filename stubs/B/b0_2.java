// B.b0_2 stands for the compiler's outlined helpers (e, q: concatenate two strings; f: three; d: prefix + int + suffix; g: append an int and a char, then toString; a: end a group, start the next replace group and read its remembered slot; m: set an inline layout's measure policy and locals)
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

    /** prefix + value + suffix (outlined string template) */
    public static String d(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * The outlined step between two remembered slots: end(isNode) of the current group, then
     * startReplaceGroup(key) and rememberedValue().
     */
    public static Object a(androidx.compose.runtime.Composer composer, boolean isNode, int key) {
        K.p_2 shortened = K.p_2.of(composer);
        shortened.q(isNode);
        shortened.V(key);
        return shortened.L();
    }

    /**
     * The outlined node set-up of an inline layout: Updater.set the measure policy and the resolved
     * locals, and give the SetCompositeKeyHash setter.
     */
    public static v0.h_2 m(androidx.compose.runtime.Composer composer, Object measurePolicy,
                           androidx.compose.runtime.Composer sameComposer, Object locals) {
        K.d_2.V(composer, measurePolicy, v0.j_2.f);
        K.d_2.V(sameComposer, locals, v0.j_2.e);
        return v0.j_2.g;
    }
}
