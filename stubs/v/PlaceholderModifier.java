// v.PlaceholderModifier is a readable name of v.Z_2.a() (RowScopeInstance.weight(Modifier, 1f, true): a row child taking the space left): the real weight modifier.
package v;

public final class PlaceholderModifier {
    private PlaceholderModifier() {
    }

    /** weight(1f) in a row, as v.Z_2.a() gives it. */
    public static W.o_2 spacer() {
        return Z_2.a();
    }
}
