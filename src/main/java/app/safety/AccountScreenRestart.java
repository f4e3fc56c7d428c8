package app.safety;

/** Restart lambda of SupportScreens.AccountScreen (every kind: one per early return) runs it again with onClose. */
public final class AccountScreenRestart implements n3.e_2 {
    public final n3.a_2 onClose;
    public final int changed;
    public final int kind;

    public AccountScreenRestart(n3.a_2 onClose, int changed, int kind) {
        this.onClose = onClose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        K.p_2 composer = (K.p_2) composerObj;
        ((Integer) changedObj).intValue();
        SupportScreens.AccountScreen(onClose, composer, K.d_2.Y(changed | 1));
        return a3.z_2.a;
    }
}
