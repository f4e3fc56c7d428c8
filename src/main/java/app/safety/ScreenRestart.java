package app.safety;

/** Restart lambda of the screens taking one callback: kind 1 InboxScreen, 2 DeleteAccountScreen, 3 and 4 TripsScreen, 5 PasswordScreen (SupportScreens). */
public final class ScreenRestart implements n3.e_2 {
    public final n3.a_2 callback;
    public final int changed;
    public final int kind;

    public ScreenRestart(n3.a_2 callback, int changed, int kind) {
        this.callback = callback;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        K.p_2 composer = (K.p_2) composerObj;
        ((Integer) changedObj).intValue();
        int flags = K.d_2.Y(changed | 1);
        switch (kind) {
            case 1: SupportScreens.InboxScreen(callback, composer, flags); break;
            case 2: SupportScreens.DeleteAccountScreen(callback, composer, flags); break;
            case 3: case 4: SupportScreens.TripsScreen(callback, composer, flags); break;
            default: SupportScreens.PasswordScreen(callback, composer, flags); break;
        }
        return a3.z_2.a;
    }
}
