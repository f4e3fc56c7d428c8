package app.safety;

/** Restart lambda of SupportScreens.SupportScreen (every kind: one per early return) runs it again with its callbacks. */
public final class SupportRestart implements n3.e_2 {
    public final n3.a_2 onClose;
    public final n3.a_2 onSafety;
    public final int changed;
    public final int kind;

    public SupportRestart(n3.a_2 onClose, n3.a_2 onSafety, int changed, int kind) {
        this.onClose = onClose;
        this.onSafety = onSafety;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        K.p_2 composer = (K.p_2) composerObj;
        ((Integer) changedObj).intValue();
        SupportScreens.SupportScreen(onClose, onSafety, composer, K.d_2.Y(changed | 1));
        return a3.z_2.a;
    }
}
