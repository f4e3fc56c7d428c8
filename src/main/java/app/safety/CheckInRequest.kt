/*
 * Posts one of two requests chosen by mode: 0 submits the pending trip check-in answer, and any
 * other value activates the vehicle whose id sits in answerState and then always calls onNeedHelp.
 */
package app.safety

import app.auth.AppController
import json.values.buildObject
import androidx.compose.runtime.MutableState

suspend fun checkInRequest(api: AppController, onNeedHelp: () -> Unit, answerState: MutableState<String?>, mode: Int) {
    when (mode) {
        0 -> {
            // When no check-in is pending, nothing is sent; payload.first is the trip id used in
            // the path.
            val payload = StepStore.pendingCheckIn.value ?: return
            val answer = answerState.value
            api.apiClient.requestJson(
                "POST /v1/safety/trips/{id}/check-in",
                pathParams = mapOf("id" to payload.first),
                body = buildObject("answer" to answer),
            )
            // The check-in is cleared only after the request returns, so a failed post leaves it
            // pending.
            StepStore.pendingCheckIn.value = null
            // This reads the answer that was sent, not the current state.
            if (answer == "NEED_HELP") {
                onNeedHelp()
            }
        }
        else -> {
            val vehicleId = answerState.value ?: return
            api.apiClient.requestJson("POST /v1/driver/vehicles/{id}/activate", pathParams = mapOf("id" to vehicleId))
            onNeedHelp()
        }
    }
}
