package app.driver

import M3.v_2
import androidx.compose.runtime.MutableState
import app.auth.AppController
import app.trip.TripScreens

internal class SyncAttempt(
    private val api: AppController,
    private val tripId: String,
    private val resultState: MutableState<v_2?>,
    private val checkedState: MutableState<Boolean>
) {
    suspend fun run() {
        try {
            TripScreens.checkFinishTrip(this.api, this.tripId, this.resultState, false)
        } catch (_: Exception) {
        }
        // Check failures are swallowed, and checkedState becomes true whether or not the check
        // threw.
        this.checkedState.value = true
    }
}
