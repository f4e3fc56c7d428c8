package app.session;

import kotlinx.coroutines.flow.Flow;

/** A read-only look at one of the session's flows, for collectors (LiveSession.notices, sessionState). */
public final class FlowView {
    public final Flow flow;

    public FlowView(Flow flow) {
        this.flow = flow;
    }
}
