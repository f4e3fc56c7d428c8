// layout.Arrangement is a readable name of foundation-layout's Arrangement (Start, Top, spacedBy in dp): v.i_2's, which hold the real ones.
package layout;

public final class Arrangement {
    private Arrangement() {
    }

    public static final v.J_2 Start = v.i_2.a;
    public static final v.c_2 Top = v.i_2.b;

    public static v.f_2 spacedBy(float space) {
        return v.i_2.g(space);
    }
}
