package app.safety;

/** Restart lambda of SupportScreens.TicketScreen: runs it again with the ticket id and onBack. */
public final class TicketRestart implements n3.e_2 {
    public final String ticketId;
    public final n3.a_2 onBack;
    public final int changed;
    public final int kind;

    public TicketRestart(String ticketId, n3.a_2 onBack, int changed, int kind) {
        this.ticketId = ticketId;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        K.p_2 composer = (K.p_2) composerObj;
        ((Integer) changedObj).intValue();
        SupportScreens.TicketScreen(ticketId, onBack, composer, K.d_2.Y(changed | 1));
        return a3.z_2.a;
    }
}
