package components;

/** Restart lambda of app.safety.SupportScreens.NewTicketScreen: runs it again with its callbacks. */
public final class NewTicketRestart implements n3.e_2 {
    public final n3.a_2 onClose;
    public final n3.c_2 onCreated;
    public final n3.a_2 onSafety;
    public final int changed;
    public final int kind;

    public NewTicketRestart(n3.a_2 onClose, n3.c_2 onCreated, n3.a_2 onSafety, int changed, int kind) {
        this.onClose = onClose;
        this.onCreated = onCreated;
        this.onSafety = onSafety;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        K.p_2 composer = (K.p_2) composerObj;
        ((Integer) changedObj).intValue();
        app.safety.SupportScreens.NewTicketScreen(onClose, onCreated, onSafety, composer, K.d_2.Y(changed | 1));
        return a3.z_2.a;
    }
}
