/*
 * Holds the arguments of one ComponentsKt.ScreenHeader call and replays it each time f runs,
 * handing over the stored label, click action, modifier, leading and trailing values unchanged.
 * The numeric second argument of f is unboxed but not otherwise used.
 */
package app.map;

public final class ClickableInvoker implements n3.e_2 {
    public final int flags;
    public final String label;
    public final n3.a_2 onClick;
    public final W.o_2 modifier;
    public final n3.f_2 leading;
    public final S.a_2 trailing;

    public ClickableInvoker(String label, n3.a_2 onClick, W.o_2 modifier, n3.f_2 leading, S.a_2 trailing, int flags) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.leading = leading;
        this.trailing = trailing;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composerObject, Object changedObject) {
        K.p_2 composer = (K.p_2) composerObject;
        ((Number) changedObject).intValue();
        // Bit 0 is set in whatever flags were stored before they go through K.d_2.Y, so even flags
        // of 0 arrive as 1.
        int updateChangedFlags = K.d_2.Y(this.flags | 1);
        S.a_2 composableLambda = this.trailing;
        ComponentsKt.ScreenHeader(this.label, this.onClick, this.modifier, this.leading, composableLambda, composer, updateChangedFlags);
        return a3.z_2.a;
    }
}
