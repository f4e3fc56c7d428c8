/*
 * Replays one of three ComponentsKt calls chosen by kind. Kind 0 calls StatusMessage, kind 1 calls
 * ListRowWithChevron, and any other kind, which the second constructor always sets to 2, calls
 * TitleBar. Each call receives the text, K.d_2.Y(flags | 1) and changed. The three Object fields
 * are cast to the types that kind's call needs, and the numeric second argument of f is unboxed
 * and ignored.
 */
package app.map;

public final class ScreenInvoker implements n3.e_2 {
    public final int kind;
    public final int changed;
    public final Object style;
    public final Object modifier;
    public final int flags;
    public final String text;
    public final Object content;

    /**
     * With kind 0, content must be a LogLevel, modifier a W.o_2 and style an S.a_2. With kind 1,
     * content and style must be Strings and modifier an n3.a_2. Mismatches surface only as a
     * ClassCastException when f runs.
     */
    public ScreenInvoker(String text, Object content, Object modifier, Object style, int flags, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.content = content;
        this.modifier = modifier;
        this.style = style;
        this.flags = flags;
        this.changed = changed;
    }

    public ScreenInvoker(String text, n3.a_2 function0, S.a_2 composableLambda, S.a_2 composableLambda2, int flags, int changed) {
        this.kind = 2;
        this.text = text;
        this.content = function0;
        // The first lambda goes into style and the second into modifier; f passes style before
        // modifier, so TitleBar receives them in constructor order.
        this.style = composableLambda;
        this.modifier = composableLambda2;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composerObject, Object changedObject) {
        kotlin.Unit unit = a3.z_2.a;
        Object modifier = this.modifier;
        Object style = this.style;
        Object content = this.content;
        switch (this.kind) {
            case 0:
                K.p_2 composer = (K.p_2) composerObject;
                ((Number) changedObject).intValue();
                int updateChangedFlags = K.d_2.Y(this.flags | 1);
                int changed = this.changed;
                ComponentsKt.StatusMessage(this.text, (LogLevel) content, (W.o_2) modifier, (S.a_2) style, composer, updateChangedFlags, changed);
                break;
            case 1:
                K.p_2 composer2 = (K.p_2) composerObject;
                ((Number) changedObject).intValue();
                int updateChangedFlags2 = K.d_2.Y(this.flags | 1);
                int changed2 = this.changed;
                ComponentsKt.ListRowWithChevron(this.text, (String) content, (n3.a_2) modifier, (String) style, composer2, updateChangedFlags2, changed2);
                break;
            default:
                K.p_2 composer3 = (K.p_2) composerObject;
                ((Number) changedObject).intValue();
                int updateChangedFlags3 = K.d_2.Y(this.flags | 1);
                int changed3 = this.changed;
                ComponentsKt.TitleBar(this.text, (n3.a_2) content, (S.a_2) style, (S.a_2) modifier, composer3, updateChangedFlags3, changed3);
                break;
        }
        return unit;
    }
}
