package app.safety;

/**
 * StateUpdateCallback as an n3.c_2: the support list's onCreated (mode 0: creating ends, the new case's case_id
 * opens), and TripReportOverlay's ReportResultAction (mode 3: the paid charge is kept, the wallet closes).
 */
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
