/*
 * Sends the trip-completion request and handles the one error it can recover from. The request
 * body always carries the current command id. It also carries the finish-check flag, the
 * early-finish confirmation with its reason, and the cash outcome when each applies. On success,
 * the returned trip goes to onCompleted if it parses as an object, and onFinished then runs. A
 * FINISH_EARLY_CONFIRMATION error is not rethrown: it replaces commandId and reloads finishCheck,
 * so the next call is sent as a fresh command. Every other ApiException propagates to the caller.
 */
package app.driver

import androidx.compose.runtime.MutableState
import core.AppContainer
import json.values.asObject
import json.values.buildObject
import kotlinx.serialization.json.JsonObject
import app.api.ApiException
import network.newCommandId
import trips.loadFinishCheck

internal suspend fun CompleteTripAction(
    confirmEarly: Boolean,
    collectCash: Boolean,
    cashCollected: Long?,
    container: AppContainer,
    tripId: String,
    onCompleted: (JsonObject) -> Unit,
    onFinished: () -> Unit,
    commandId: MutableState<String>,
    finishCheck: MutableState<JsonObject?>,
    earlyReason: MutableState<String>,
    cashResult: MutableState<JsonObject?>,
    cashOutcome: MutableState<String>
) {
    val fields = arrayListOf<Pair<String, Any?>>("command_id" to commandId.value)
    if (finishCheck.value != null) {
        fields.add("finish_check" to true)
    }
    if (confirmEarly) {
        fields.add("confirm_early" to true)
        fields.add("early_reason" to earlyReason.value)
    }
    // Cash fields are sent only while no cash result is stored. A retry after one is recorded
    // leaves them out.
    if (collectCash && cashResult.value == null) {
        fields.add("cash_outcome" to cashOutcome.value)
        // A null amount drops only cash_collected, while cash_outcome is still sent.
        if (cashCollected != null) {
            fields.add("cash_collected" to cashCollected)
        }
    }
    try {
        val response = container.client.request(
            "POST /v1/driver/trips/{id}/complete",
            pathParams = mapOf("id" to tripId),
            body = buildObject(*fields.toTypedArray())
        )
        val trip = asObject(response)
        if (trip != null) {
            onCompleted(trip)
        }
        // onFinished runs even when the response is not an object and onCompleted was skipped.
        onFinished()
    } catch (e: ApiException) {
        if (e.code != "FINISH_EARLY_CONFIRMATION") {
            throw e
        }
        // An early finish must be confirmed: take a new command id and reload the finish check
        commandId.value = newCommandId()
        loadFinishCheck(container, tripId, finishCheck, false)
    }
}
