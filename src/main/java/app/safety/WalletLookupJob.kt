/*
 * Resolves the wallet code the user entered. It parses the code, looks it up on the server and
 * stores the result in the receiver. It then issues a fresh command id and prefills the amount
 * from any charge.
 */
package app.safety

import androidx.compose.runtime.MutableState
import app.api.RequestIds
import app.auth.AppController
import app.i18n.LocaleFormatter
import json.values.asObject
import json.values.getLong
import json.values.getObject
import json.values.getString
import kotlinx.serialization.json.JsonObject

suspend fun MutableState<JsonObject?>.lookupWallet(
    lastRecipient: WalletLink?,
    core: AppController,
    code: MutableState<String>,
    recipient: MutableState<WalletLink?>,
    commandId: MutableState<String>,
    defaultCurrency: String,
    amountInput: MutableState<String>,
) {
    val parsed = WalletScreens.parseWalletLink(code.value) ?: return
    // The c value comes first from the link itself, then from the current recipient when its code
    // matches, then from lastRecipient.
    val cityId = parsed.chargeId ?: recipient.value?.takeIf { it.code == parsed.code }?.chargeId ?: lastRecipient?.chargeId
    val response = core.apiClient.requestJson(
        "GET /v1/wallet/lookup/{code}",
        pathParams = mapOf("code" to parsed.code),
        query = mapOf("c" to cityId),
    )
    val result = asObject(response)
    value = result
    commandId.value = RequestIds.newId()
    // A charge amount missing from the response formats as 0.
    getObject(result, "charge")?.let { charge ->
        amountInput.value = LocaleFormatter.formatAmountPlain(
            getLong(charge, "amount") ?: 0L,
            getString(result, "currency") ?: defaultCurrency,
        )
    }
}
