/*
 * Holds the arguments of ComponentsKt.icon and repeats that call when invoked with a composer.
 * Both branches of f make the same call, so kind does not change the result.
 */
package app.map;

public final class TextLambda implements n3.e_2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final float fontSize;
    public final long letterSpacing;
    public final W.o_2 modifier;
    /**
     * startIndex is combined with 1 into the flags and endIndex is passed last; for example,
     * startIndex 432 gives K.d_2.Y(433).
     */
    public final int startIndex;
    public final int endIndex;

    public TextLambda(String str, String str2, float f, long letterSpacing, W.o_2 modifier, int i, int i2, int i3) {
        this.kind = i3;
        this.title = str;
        this.subtitle = str2;
        this.fontSize = f;
        this.letterSpacing = letterSpacing;
        this.modifier = modifier;
        this.startIndex = i;
        this.endIndex = i2;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        // The second argument is only null-checked; the stored fields supply every value.
        p2.getClass();
        switch (this.kind) {
            case 0:
                K.p_2 c2 = (K.p_2) p1;
                int flags = K.d_2.Y(startIndex | 1);
                W.o_2 modifier = this.modifier;
                ComponentsKt.icon(title, subtitle, fontSize, letterSpacing, modifier, c2, flags, endIndex);
                return a3.z_2.a;
            default:
                K.p_2 c = (K.p_2) p1;
                int defaultFlags = K.d_2.Y(startIndex | 1);
                W.o_2 defaultModifier = this.modifier;
                ComponentsKt.icon(title, subtitle, fontSize, letterSpacing, defaultModifier, c, defaultFlags, endIndex);
                return a3.z_2.a;
        }
    }
}
