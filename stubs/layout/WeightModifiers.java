// layout.WeightModifiers is a readable name of RowScope's weight(1f) as the Java asks for it (`weight()`); v.Z_2.a() gives the real modifier.
package layout;

public final class WeightModifiers {
    private WeightModifiers() {
    }

    public static W.o_2 weight() {
        return v.Z_2.a();
    }
}
