package app.driver

internal class MonitorWaiter(private val monitor: DriverStatusManager) {
    suspend fun run() {
        // Advances the state machine once per run.
        this.monitor.stateMachine.advance()
    }
}
