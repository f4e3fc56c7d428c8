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
    /**
     * The processor for deactivation pushes, which AppController starts once per process; written
     * from that one caller. Nothing in the given code says more of what it does.
     */
    public static final Object DeactivatePushProcessor = new Object();

    /** Starts processor in scope and calls onDone when it has started (written from AppController). */
    public static void dispatch(Object processor, kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function0<kotlin.Unit> onDone) {
        onDone.invoke();
    }
}
