package app.safety;

/**
 * Base of EmptyInstance: the same kind of state as CoroutineImpl under the name its caller gives.
 */
public abstract class ScreenState extends CoroutineImpl {
    /**
     * The pending recording prompt (SafetyFlows.recordingFlow) under the name ChainedCallback clears it
     * by: the prompt's Help action clears it before it calls for help, as its Later action does.
     */
    public static final app.sync.SharedStateFlow selection = SafetyFlows.recordingFlow;
}
