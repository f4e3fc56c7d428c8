package app.driver

/**
 * Never returns normally; it collects trip results until cancelled or an exception is thrown.
 */
private suspend fun DriverStatusManager.waitForResult(): Nothing {
    appContainer.tripResults.state.collect(DriverFlowCollector(this, 5))
}
