package app.safety;

/** Restart lambda of SupportScreens.ReceiptView (both kinds: loading and loaded) runs it again with the trip id. */
public final class ReceiptRestart implements n3.e_2 {
    public final String tripId;
    public final int changed;
    public final int kind;

    public ReceiptRestart(String tripId, int changed, int kind) {
        this.tripId = tripId;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        K.p_2 composer = (K.p_2) composerObj;
        ((Integer) changedObj).intValue();
        SupportScreens.ReceiptView(tripId, composer, K.d_2.Y(changed | 1));
        return a3.z_2.a;
    }
}
