// ui.Alignment is a readable name of androidx.compose.ui.Alignment.Companion (CenterVertically, Start, Default = TopStart, a Box's default): W.b_2's, which hold the real ones.
package ui;

public final class Alignment {
    private Alignment() {
    }

    public static final W.f_2 CenterVertically = W.b_2.n;
    public static final W.e_2 Start = W.b_2.p;
    public static final W.g_2 Default = W.b_2.d;
}
