package app.driver

internal class MonitorWaiter(private val monitor: DriverStatusManager) : suspend (Any?) -> Unit {
    /** The Java form (`new MonitorWaiter(manager, null)`, launched as a block); the second argument is the compiled block's completion, always null. */
    constructor(monitor: DriverStatusManager, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(monitor)

    override suspend fun invoke(scope: Any?) = run()

    suspend fun run() {
        // Advances the state machine once per run.
        this.monitor.stateMachine.advance()
    }
}
