package app.safety;

/** Restart lambda of SupportScreens.SupportRouter (every kind: one per page) runs it again with its callbacks, topics, start page and defaults. */
public final class RouterRestart implements n3.e_2 {
    public final n3.a_2 onClose;
    public final n3.a_2 onSafety;
    public final java.util.List topics;
    public final String startPage;
    public final int changed;
    public final int defaults;
    public final int kind;

    public RouterRestart(n3.a_2 onClose, n3.a_2 onSafety, java.util.List topics, String startPage, int changed, int defaults, int kind) {
        this.onClose = onClose;
        this.onSafety = onSafety;
        this.topics = topics;
        this.startPage = startPage;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        K.p_2 composer = (K.p_2) composerObj;
        ((Integer) changedObj).intValue();
        SupportScreens.SupportRouter(onClose, onSafety, topics, startPage, composer, K.d_2.Y(changed | 1), defaults);
        return a3.z_2.a;
    }
}
