// layout.LayoutKt is a readable name of foundation-layout's Arrangement as SupportCardContent reads it (startArrangement = Start, topArrangement = Top, spacedBy in dp): v.i_2's.
package layout;

public final class LayoutKt {
    private LayoutKt() {
    }

    public static final v.J_2 startArrangement = v.i_2.a;
    public static final v.c_2 topArrangement = v.i_2.b;

    public static v.f_2 spacedBy(float space) {
        return v.i_2.g(space);
    }
}
