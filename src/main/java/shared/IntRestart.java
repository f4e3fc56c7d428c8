package shared;

/** Restart lambda of a composable taking only its changed flags: kind 7 app.safety.SupportScreens.LiteModeRow. */
public final class IntRestart implements n3.e_2 {
    public final int changed;
    public final int kind;
    public final boolean flag;

    public IntRestart(int changed, int kind, boolean flag) {
        this.changed = changed;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        K.p_2 composer = (K.p_2) composerObj;
        ((Integer) changedObj).intValue();
        app.safety.SupportScreens.LiteModeRow(K.d_2.Y(changed | 1), composer);
        return a3.z_2.a;
    }
}
