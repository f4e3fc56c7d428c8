/*
 * A three-argument composable block that draws a leading element and then the label text. The
 * leading element is a progress indicator while loading, otherwise an icon named by message when
 * message is set, otherwise nothing. The constructor stores its first string as message and its
 * second as label.
 */
package app.map;

import H.T0_2;

public final class HeaderContent implements n3.f_2 {
    public final boolean loading;
    public final String message;
    public final String label;

    public HeaderContent(String straightLabel, String diagonalLabel, boolean z) {
        this.loading = z;
        this.message = straightLabel;
        this.label = diagonalLabel;
    }

    @Override
    public final Object e(Object scope, Object composer, Object i) {
        v.Z_2 z_2 = (v.Z_2) scope;
        K.p_2 c = (K.p_2) composer;
        int length = ((Number) i).intValue();
        o3.k_2.e(z_2, "<this>");
        // Skips drawing when the changed bits mark nothing new and the composer can skip.
        if ((length & 17) == 16 && c.C()) {
            c.Q();
        } else {
            // Each branch opens and closes its own group with a distinct key; even the empty else
            // does, so the slot layout matches whichever branch runs.
            if (loading) {
                c.V(-1690193600);
                H.d0_2.a(androidx.compose.foundation.layout.c_2.k(W.l_2.a, 18), ((d0.w_2) c.l(H.v_2.a)).a, 2, 0L, 0, c, 390, 24);
                // A spacer of the small width separates the indicator or icon from the label.
                v.b_2.b(c, androidx.compose.foundation.layout.c_2.n(ComponentsKt.getSmall()));
                c.q(false);
            } else if (message != null) {
                c.V(-1689976941);
                long ink = ((d0.w_2) c.l(H.v_2.a)).a;
                ComponentsKt.icon(this.message, null, 20, ink, null, c, 432, 16);
                v.b_2.b(c, androidx.compose.foundation.layout.c_2.n(ComponentsKt.getSmall()));
                c.q(false);
            } else {
                c.V(-1689837596);
                c.q(false);
            }
            J0.k_2 baseStyle = J0.k_2.h;
            P0.i_2 breakStrategy = new P0.i_2(3);
            // The label is drawn in every case, after whatever leading element was chosen.
            T0_2.b(this.label, null, 0L, 0L, baseStyle, 0L, null, breakStrategy, 0L, 0, false, 0, 0, null, c, 196608, 0, 130526);
        }
        return a3.z_2.a;
    }
}
