package app.safety;

/**
 * Card body that shows one plain text (a support ticket's description), passed as a lambda taking
 * the card's scope, the composer and the changed bits. Written from its caller (ScreenLambda's
 * ticket screen); kind 0 is the only body it has.
 */
public final class TextCardContent implements n3.f_2 {
    public final int kind;
    public final String text;

    public TextCardContent(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        K.p_2 composer = (K.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        o3.k_2.e(scopeArg, "$this$Card");
        // Nothing is drawn again while the changed bits report no new input and skipping is allowed.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.Q();
        } else {
            H.T0_2.b(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return a3.z_2.a;
    }
}
