package app.driver

import app.auth.AppController
import app.offer.ui.OfferUiUtils
import app.ui.AppComposables
import json.values.buildObject

/**
 * Converts earnings into credit when a valid amount is available.
 *
 * The lambda checks that credit conversion is enabled and an amount exists before creating a request
 * payload containing the amount and command ID. On success, it shows a success message and then
 * invokes [refreshFn].
 */
internal suspend fun creditFromEarnings(
    enabled: Boolean,
    amount: Long?,
    appContainer: AppController,
    commandId: String,
    refreshFn: () -> Unit
) {
    // A disabled state or a null amount returns without any request, message or refresh.
    if (!enabled) return
    val value = amount ?: return
    val payload = buildObject(
        "amount" to value,
        "command_id" to commandId
    )
    // A failed request throws, so the message and refresh happen only after success.
    appContainer.apiClient.requestJson(
        "POST /v1/driver/credit/from-earnings",
        body = payload
    )
    AppComposables.showSuccessMessage(OfferUiUtils.localizedString("credit.fromEarnings.done"))
    refreshFn()
}
