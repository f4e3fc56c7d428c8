/*
 * Posts a wallet transfer for the last lookup result and stores the server's response in the
 * receiver.
 */
package app.safety

import androidx.compose.runtime.MutableState
import app.auth.AppController
import json.values.asObject
import json.values.buildObject
import json.values.getString
import kotlinx.serialization.json.JsonObject

suspend fun MutableState<JsonObject?>.transferWallet(
    amount: Long?,
    core: AppController,
    charge: JsonObject,
    lookup: MutableState<JsonObject?>,
    note: MutableState<String>,
    commandId: MutableState<String>,
) {
    // Does nothing without a lookup result or with a missing, zero or negative amount.
    val lookupResult = lookup.value ?: return
    val transferAmount = amount ?: return
    if (transferAmount <= 0) return
    // A note that is blank after trimming is sent as null.
    val response = core.apiClient.requestJson(
        "POST /v1/wallet/transfers",
        body = buildObject(
            "code" to getString(lookupResult, "code"),
            "amount" to transferAmount,
            "note" to note.value.trim().ifEmpty { null },
            "charge_id" to getString(charge, "charge_id"),
            "command_id" to commandId.value,
        ),
    )
    // Stored only on success; a thrown request error leaves the previous value.
    value = asObject(response)
}
