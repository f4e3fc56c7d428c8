package app.safety;

/** The trips screen's content for a selected trip (kind 1): the trip's receipt, SupportScreens.ReceiptView. */
public final class ReceiptContent implements n3.f_2 {
    public final String tripId;
    public final int kind;

    public ReceiptContent(String tripId, int kind) {
        this.tripId = tripId;
        this.kind = kind;
    }

    @Override
    public final Object e(Object scope, Object composerObj, Object changedObj) {
        K.p_2 composer = (K.p_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        // Skips when the flags report nothing changed and the composer allows it, as the other contents do.
        if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            SupportScreens.ReceiptView(tripId, composer, 0);
        }
        return a3.z_2.a;
    }
}
