package app.driver

import app.sync.FlowAdapter

private suspend fun DriverStatusManager.collectStates() {
    // Collects the state machine's states through a DriverFlowCollector bound to this manager.
    val flow = C3.x_2.d(FlowAdapter(stateMachine.state, 7))
    flow.collect(DriverFlowCollector(this, 4))
}

/** DriverStatusManager launches this under the file's name. */
internal suspend fun StateCollector(manager: DriverStatusManager) = manager.collectStates()
