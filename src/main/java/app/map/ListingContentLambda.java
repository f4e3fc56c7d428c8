/*
 * Holds every argument of ComponentsKt.appButton and repeats the same call with them when invoked
 * with a composer.
 */
package app.map;

public final class ListingContentLambda implements n3.e_2 {
    public final String label;
    public final n3.a_2 onClick;
    public final W.o_2 modifier;
    public final ButtonStyle style;
    public final String placeholder;
    public final boolean enabled;
    public final boolean selected;
    public final boolean readOnly;
    /**
     * minLines is combined with 1 into the flags, while maxLines goes last; for example, minLines
     * 6 gives K.d_2.Y(7).
     */
    public final int minLines;
    public final int maxLines;

    public ListingContentLambda(String str, n3.a_2 function0, W.o_2 modifier, ButtonStyle style, String placeholder, boolean z, boolean z2, boolean z3, int i, int i2) {
        this.label = str;
        this.onClick = function0;
        this.modifier = modifier;
        this.style = style;
        this.placeholder = placeholder;
        this.enabled = z;
        this.selected = z2;
        this.readOnly = z3;
        this.minLines = i;
        this.maxLines = i2;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        // The second argument is only null-checked; only the stored values drive the call.
        p2.getClass();
        K.p_2 composer = (K.p_2) p1;
        int flags = K.d_2.Y(minLines | 1);
        boolean readOnly = this.readOnly;
        int maxLines = this.maxLines;
        ComponentsKt.appButton(label, onClick, modifier, style, placeholder, this.enabled, selected, readOnly, composer, flags, maxLines);
        return a3.z_2.a;
    }
}
