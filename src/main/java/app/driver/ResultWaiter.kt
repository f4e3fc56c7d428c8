package app.driver

/**
 * Never returns normally; it collects trip results until cancelled or an exception is thrown.
 */
private suspend fun DriverStatusManager.waitForResult(): Nothing {
    appContainer.tripResults.state.collect(DriverFlowCollector(this, 5))
}

/** DriverStatusManager launches this under the file's name. */
internal suspend fun ResultWaiter(manager: DriverStatusManager): Nothing = manager.waitForResult()
