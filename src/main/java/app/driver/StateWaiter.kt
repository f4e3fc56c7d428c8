package app.driver

/**
 * Never returns normally; it collects states until cancelled or an exception is thrown.
 */
internal suspend fun DriverStatusManager.waitForState(): Nothing {
    stateMachine.state.collect(DriverFlowCollector(this, 7))
}

/** DriverStatusManager launches this under the file's name. */
internal suspend fun StateWaiter(manager: DriverStatusManager): Nothing = manager.waitForState()
