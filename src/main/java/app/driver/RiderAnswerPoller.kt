/*
 * While the active flag is set, polls the finish-trip check until the rider has answered, with
 * each result written into answerState. It clears active when it finishes.
 */
package app.driver

import M3.v_2
import androidx.compose.runtime.MutableState
import app.auth.AppController
import app.trip.TripScreens
import json.values.getObject
import json.values.getString
import kotlinx.coroutines.delay

internal class RiderAnswerPoller(
    private val active: MutableState<Boolean>,
    private val answerState: MutableState<v_2?>,
    private val api: AppController,
    private val tripId: String
) {
    // Polls every 3 s, at most 40 times, until the rider has answered.
    suspend fun run() {
        if (!this.active.value) return
        var tries = 0
        delay(3000)
        try {
            TripScreens.checkFinishTrip(this.api, this.tripId, this.answerState, false)
        } catch (_: Exception) {
        }
        // The answer is read before tries is counted. With no answer, the loop breaks at tries 40
        // after 40 checks in all, spaced 3 s apart, about 120 s.
        while (true) {
            if (getString(getObject(this.answerState.value, "check"), "rider_answer") != null) break
            tries++
            if (tries >= 40) break
            delay(3000)
            try {
                TripScreens.checkFinishTrip(this.api, this.tripId, this.answerState, false)
            } catch (_: Exception) {
            }
        }
        // This is reached both when an answer arrives and when the tries run out.
        this.active.value = false
    }
}
