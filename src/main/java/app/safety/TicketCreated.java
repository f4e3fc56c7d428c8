package app.safety;

/** The support list's onCreated: StateUpdateCallback's mode 0 (creating ends, the new case's case_id opens) as an n3.c_2. */
public final class TicketCreated implements n3.c_2 {
    public final StateUpdateCallback callback;

    public TicketCreated(K.a0_2 creating, K.a0_2 openTicket, int mode) {
        this.callback = new StateUpdateCallback(creating, openTicket, mode);
    }

    @Override
    public final Object g(Object ticket) {
        return callback.invoke(ticket);
    }
}
