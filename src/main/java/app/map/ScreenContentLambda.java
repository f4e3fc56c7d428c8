/*
 * Holds arguments for one of three composable calls and repeats the call when invoked with a
 * composer. Kind 0 draws a rating bar, kind 1 a filler, and kind 2 calls q3.a_2.b with a u1.q_2.
 * Each constructor fixes kind, and value and content change meaning with it.
 */
package app.map;

public final class ScreenContentLambda implements n3.e_2 {
    public final int kind;

    /**
     * The star value in kind 0, the last filler argument in kind 1, and flag bits combined with 1
     * in kind 2.
     */
    public final int value;

    public final Object content;

    /**
     * Rating form: the first int becomes value and content holds the callback passed to ratingBar.
     */
    public ScreenContentLambda(int length, int i, n3.c_2 content) {
        this.kind = 0;
        this.value = length;
        this.content = content;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        int kind = this.kind;
        K.p_2 composer = (K.p_2) p1;
        Integer changed = (Integer) p2;
        switch (kind) {
            case 0: {
                changed.getClass();
                // Kinds 0 and 1 pass K.d_2.Y(1); only kind 2 mixes value into the flags.
                int flags = K.d_2.Y(1);
                ComponentsKt.ratingBar(value, (n3.c_2) content, composer, flags);
                return a3.z_2.a;
            }
            case 1: {
                changed.getClass();
                int flags = K.d_2.Y(1);
                ComponentsKt.filler((W.o_2) content, composer, flags, value);
                return a3.z_2.a;
            }
            default: {
                changed.intValue();
                int flags = K.d_2.Y(value | 1);
                q3.a_2.b((u1.q_2) content, composer, flags);
                return a3.z_2.a;
            }
        }
    }

    public ScreenContentLambda(W.o_2 modifier, int iMinus, int i) {
        this.kind = 1;
        this.content = modifier;
        this.value = i;
    }

    public ScreenContentLambda(u1.q_2 screenState, int i) {
        this.kind = 2;
        this.content = screenState;
        this.value = i;
    }

}
