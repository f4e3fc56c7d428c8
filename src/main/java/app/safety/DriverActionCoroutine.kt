/*
 * Sends one driver or rider action at a time to the backend through the controller's
 * apiClient.requestJson, using a route string, optional path parameters and a JSON body. Inputs
 * are read from Compose state holders at call time, and results go back into other state holders
 * or to callbacks. Most functions return without a request when a required value is null. Request
 * errors propagate to the caller, except that rejectOffer swallows them and acceptConsents counts
 * them before rethrowing.
 */
package app.safety

import app.actions.WakeLockHelper
import app.api.RequestIds
import app.auth.AppController
import app.driver.StateRefresher
import app.traffic.PreviewRenderer
import android.content.Context
import json.values.asObject
import json.values.buildObject
import json.values.getBoolean
import json.values.getLong
import json.values.getString
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.serialization.json.JsonObject

/** Records the accepted consent (POST /v1/me/consents). */
internal suspend fun acceptConsents(
    controller: AppController,
    source: MutableState<JsonObject?>,
    readToEnd: MutableState<Boolean>,
    attempts: MutableState<Int>,
    onDone: () -> Unit,
) {
    // Without a loaded policy document, nothing is sent and onDone is not called.
    val s = source.value ?: return
    try {
        // The document's kind, version, sha256 and language become the consent fields, and
        // read_to_end takes the flag's value at this moment.
        val consent = buildObject(
            "policy_type" to getString(s, "kind"),
            "policy_version" to getString(s, "version"),
            "document_sha256" to getString(s, "sha256"),
            "language" to getString(s, "language"),
            "read_to_end" to readToEnd.value,
        )
        controller.apiClient.requestJson(
            "POST /v1/me/consents",
            body = buildObject("consents" to listOf(consent)),
        )
    } catch (e: Exception) {
        // count the failed attempt, then let the caller see the error
        attempts.value = attempts.value + 1
        // Because the error is rethrown after the count, onDone runs only when the request
        // succeeds.
        throw e
    }
    onDone()
}

/** Creates a support case (POST /v1/me/support/cases). */
internal suspend fun createSupportCase(
    controller: AppController,
    topic: MutableState<String?>,
    tripId: MutableState<String?>,
    description: MutableState<String>,
    onResult: (JsonObject) -> Unit,
) {
    // A null topic sends nothing. trip_id is sent only for topics in supportTopicKeys. A blank
    // description such as "  " trims to empty and is sent as null. A response that is not an
    // object never reaches onResult.
    val t = topic.value ?: return
    (controller.apiClient.requestJson(
        "POST /v1/me/support/cases",
        body = buildObject(
            "topic" to t,
            "trip_id" to if (t in supportTopicKeys) tripId.value else null,
            "description" to description.value.trim().ifEmpty { null },
        ),
    ) as? JsonObject)?.let(onResult)
}

/** Shares the trip (POST /v1/safety/trips/{id}/share). */
internal suspend fun shareTrip(
    trip: JsonObject?,
    controller: AppController,
    notifyContacts: MutableState<Boolean>,
    result: MutableState<JsonObject?>,
) {
    val t = trip ?: return
    val sharingId = getString(t, "trip_id")
    val r = controller.apiClient.requestJson(
        "POST /v1/safety/trips/{id}/share",
        pathParams = mapOf("id" to sharingId),
        body = buildObject("notify_contacts" to notifyContacts.value),
    )
    // A response that is not an object sets result to null.
    result.value = r as? JsonObject
}

/** Creates a wallet charge (POST /v1/driver/wallet/charges). */
internal suspend fun requestCharge(
    amount: Long?,
    controller: AppController,
    tripId: String?,
    result: MutableState<JsonObject?>,
) {
    val a = amount ?: return
    // Zero or negative amounts stop here, and result keeps its previous value.
    if (a <= 0) return
    result.value = controller.apiClient.requestJson(
        "POST /v1/driver/wallet/charges",
        body = buildObject("amount" to a, "trip_id" to tripId),
    ).asObject()
}

/**
 * Rejects the offer (POST /v1/driver/offers/{id}/reject). A failed request
 * is ignored; the callback runs either way.
 */
internal suspend fun rejectOffer(
    context: Context,
    controller: AppController,
    offerId: String?,
    onDone: (Any?) -> Unit,
    clock: MutableLongState,
) {
    // The timestamp is set before the request, so it changes even when the reject fails.
    clock.longValue = System.currentTimeMillis()
    WakeLockHelper.acquire(context)
    try {
        controller.apiClient.requestJson(
            "POST /v1/driver/offers/{id}/reject",
            pathParams = mapOf("id" to offerId),
            body = buildObject("command_id" to RequestIds.next(), "reason" to "OTHER"),
        )
    } catch (_: Exception) {
        // failure is ignored
    }
    // The callback always gets null, whatever the outcome.
    onDone(null)
}

/** Marks the CASH trip as paid (POST /v1/driver/trips/{id}/payment/cash-received). */
suspend fun markCashReceived(
    controller: AppController,
    tripId: String,
    commandId: String,
    cashState: MutableState<Long?>,
    done: MutableState<Boolean>,
) {
    // Without a cash amount there is no request, and done stays unchanged.
    val cash = cashState.value ?: return
    controller.apiClient.requestJson(
        "POST /v1/driver/trips/{id}/payment/cash-received",
        pathParams = mapOf("id" to tripId),
        body = buildObject("cash_collected" to cash, "command_id" to commandId),
    )
    // This is reached only when the request returns without throwing.
    done.value = true
}

/** Verifies the rider's PIN (POST /v1/driver/trips/{id}/verify-pin). */
suspend fun verifyPin(
    controller: AppController,
    tripId: String,
    result: MutableState<String?>,
    pin: MutableState<String>,
    preview: PreviewRenderer,
) {
    // The old message is cleared first. If the request throws, result stays null.
    result.value = null
    val r = controller.apiClient.requestJson(
        "POST /v1/driver/trips/{id}/verify-pin",
        pathParams = mapOf("id" to tripId),
        body = buildObject("command_id" to RequestIds.next(), "pin" to pin.value),
    ).asObject()
    // The entered PIN is cleared once a response arrives, whether or not it verified. If the
    // request throws, the PIN is kept.
    pin.value = ""
    if (getBoolean(r, "verified")) {
        // The refresh is launched on the controller's scope, so verifyPin returns without waiting
        // for it.
        controller.scope.launch { StateRefresher(preview).run() }
    } else {
        // A missing remaining_attempts is shown as 0, for example n = 0.
        result.value = t("dtrip.pin.left", "n" to (getLong(r, "remaining_attempts") ?: 0L))
    }
}
