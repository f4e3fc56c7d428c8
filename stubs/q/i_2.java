// q.i_2 stands for a compiled hashCode step: b(field, acc, factor) = (Integer.hashCode(field) + acc) * factor.
package q;

public final class i_2 {
    private i_2() {
    }

    public static int b(int value, int acc, int factor) {
        return (Integer.hashCode(value) + acc) * factor;
    }
}
