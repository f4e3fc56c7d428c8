package app.safety

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The safety flows under the name the check-in request reads them by: the pending check-in is
 * SafetyFlows.tripFlow (trip id and reason of the last CHECK_IN notice, null when answered); ValueSupplier
 * clears the risk-zone and recording notices through chatFlow and recordingFlow.
 */
object StepStore {
    @Suppress("UNCHECKED_CAST")
    val pendingCheckIn: MutableStateFlow<IdPair?>
        get() = SafetyFlows.tripFlow as MutableStateFlow<IdPair?>

    /** The risk-zone notice (SafetyFlows.chatFlow), as ValueSupplier clears it. */
    @JvmField
    val chatFlow: app.sync.SharedStateFlow = SafetyFlows.chatFlow

    /** The recording notice (SafetyFlows.recordingFlow), as ValueSupplier clears it. */
    @JvmField
    val recordingFlow: app.sync.SharedStateFlow = SafetyFlows.recordingFlow
}
