package app.safety

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The safety flows under the name the check-in request reads them by: the pending check-in is
 * SafetyFlows.tripFlow (trip id and reason of the last CHECK_IN notice, null when answered).
 */
object StepStore {
    @Suppress("UNCHECKED_CAST")
    val pendingCheckIn: MutableStateFlow<IdPair?>
        get() = SafetyFlows.tripFlow as MutableStateFlow<IdPair?>

    /** SafetyFlows.chatFlow under this name (ValueSupplier kind 12 clears it). */
    @JvmField
    val chatFlow: app.sync.SharedStateFlow = SafetyFlows.chatFlow

    /** SafetyFlows.recordingFlow under this name (ValueSupplier kind 13 clears it). */
    @JvmField
    val recordingFlow: app.sync.SharedStateFlow = SafetyFlows.recordingFlow
}
