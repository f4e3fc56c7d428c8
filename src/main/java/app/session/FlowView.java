package app.session;

import kotlinx.coroutines.flow.Flow;

/** A read-only look at one of the session's flows, for collectors (LiveSession.notices, sessionState). */
public final class FlowView {
    public final Flow flow;

    public FlowView(Flow flow) {
        this.flow = flow;
    }

    /** The flow's events handed to a block by type and payload (PollingJobStarter). */
    public EventProcessor getCollector() {
        return new EventProcessor(flow);
    }
}
