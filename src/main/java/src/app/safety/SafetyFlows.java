package app.safety;

import app.sync.FlowBuilders;
import app.sync.SharedStateFlow;

/**
 * Every flow starts at null, so collectors must accept null. SafetyNoticeHandler sends risk zone
 * events into chatFlow.
 */
public abstract class SafetyFlows {
    public static final SharedStateFlow tripFlow = FlowBuilders.stateFlow(null);
    public static final SharedStateFlow chatFlow = FlowBuilders.stateFlow(null);
    public static final SharedStateFlow recordingFlow = FlowBuilders.stateFlow(null);
    public static final SharedStateFlow noticeFlow = FlowBuilders.stateFlow(null);
    public static boolean initialized = false;
}
