// SendScreen's lookup block (WalletScreens), written from its call: lookupWallet does the work.
package app.safety

import K.a0_2
import androidx.compose.runtime.MutableState
import app.auth.AppController
import kotlinx.serialization.json.JsonObject

/**
 * SendScreen's lookup: the typed or scanned code is looked up into charge, with the screen's link, the scanned
 * link, the transfer's command id, the currency and the amount text (lookupWallet).
 */
class WalletLookupTask(
    private val prefill: ErrorResponse?,
    private val core: AppController,
    private val address: a0_2,
    private val link: a0_2,
    private val charge: a0_2,
    private val commandId: a0_2,
    private val currency: String,
    private val amountText: a0_2,
    continuation: Any?,
) : SupportTask() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(): Any? {
        // A link from outside (AppController's deep link) may be a plain ErrorResponse: the same code and charge id.
        val last = prefill?.let { it as? PayLink ?: PayLink(it.code, it.message) }
        (charge as MutableState<JsonObject?>).lookupWallet(
            last, core, address as MutableState<String>, link as MutableState<PayLink?>,
            commandId as MutableState<String>, currency, amountText as MutableState<String>,
        )
        return Unit
    }
}
