// The wallet screens' blocks over the link lookup and the realtime events (WalletScreens), written from their calls: lookupWallet and RefreshTripLambda do the work.
package app.safety

import K.a0_2
import androidx.compose.runtime.MutableState
import app.auth.AppController
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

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

/** WalletScreen's effect for as long as it is shown: realtime events reload the balance or the moves (RefreshTripLambda). */
class WalletEventsEffect(
    private val core: AppController,
    private val refreshBalance: n3.a_2,
    private val reloadMoves: n3.a_2,
    continuation: Any?,
) : n3.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun f(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val body: suspend () -> Any? = {
            RefreshTripLambda(core, { refreshBalance.invoke() }, { reloadMoves.invoke() }).invoke(scope)
            Unit
        }
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }
}
