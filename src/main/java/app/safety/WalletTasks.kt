// The wallet screens' suspend blocks and effects (WalletScreens), written from their calls: each runs the app's own suspend function for it (requestCharge, DriverRequestCoroutine, fetchMedia, DriverSubmitAction) or sets the screen's state.
package app.safety

import K.a0_2
import androidx.compose.runtime.MutableState
import app.auth.AppController
import app.map.SafetyReportViewModel
import kotlinx.serialization.json.JsonObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
private fun runWalletTask(continuation: Any?, body: suspend () -> Any?): Any? =
    body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** ChargeScreen's charge request: creates the charge for the entered amount and the target's name into charge (requestCharge). */
class DriverActionCoroutine(
    private val amount: Long?,
    private val core: AppController,
    private val name: String?,
    private val charge: a0_2,
    continuation: Any?,
) : SupportTask() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(): Any? {
        requestCharge(amount, core, name, charge as MutableState<JsonObject?>)
        return Unit
    }
}

/** One DriverRequestCoroutine branch with its two values (ChargeScreen's: branch 2, the pending charge removed). */
class DriverRequestTask(private val first: Any?, private val second: Any?, continuation: Any?, private val branch: Int) : SupportTask() {
    override suspend fun run(): Any? = DriverRequestCoroutine(branch, first, second).run()
}

/**
 * CodeScreen's producer (produceState): loads the image at path into the produced state (fetchMedia). Its
 * receiver is the produce scope itself (a MutableState), so invoke hands it on unwrapped.
 */
class MediaFetchJob(unused: Any?, private val path: String, private val core: AppController) : n3.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = f(p1, p2)

    @Suppress("UNCHECKED_CAST")
    override fun f(p1: Any?, p2: Any?): Any? = runWalletTask(p2) {
        (p1 as MutableState<ImageThumbnail?>).fetchMedia(core, path)
        Unit
    }
}

/** ReceiveScreen's code renewal: DriverSubmitAction's kind (1) with the code and the renewal counter, then onDone. */
class DriverSubmitAction(
    private val core: AppController,
    private val onDone: n3.a_2,
    private val code: a0_2,
    private val units: a0_2,
    continuation: Any?,
    private val kind: Int,
) : SupportTask() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(): Any? {
        DriverSubmitAction(kind, core, { onDone.invoke() }, code as MutableState<Any?>, units as MutableState<Any?>)
        return Unit
    }
}

/**
 * SendScreen's scanner result: the scanned text is kept as the address and, when it is a pay link or a code,
 * as the link looked up (its charge id with it); the scanner closes and the lookup runs.
 */
class WalletLookupJob(
    private val scanning: a0_2,
    private val lookup: SafetyReportViewModel,
    private val link: a0_2,
    private val address: a0_2,
) : n3.c_2 {
    override fun g(p1: Any?): Any? {
        val text = p1 as String
        val parsed = WalletScreens.parseWalletLink(text)
        link.value = parsed
        address.value = parsed?.code ?: text
        scanning.value = false
        if (parsed != null) {
            lookup.send()
        }
        return Unit
    }
}

/** WalletScreen's link effect: a pay link that arrives while the wallet is open opens the send screen for it. */
class PayLinkEffect(private val payLink: ErrorResponse?, private val op: a0_2, continuation: Any?) : n3.e_2 {
    override fun f(p1: Any?, p2: Any?): Any? {
        if (payLink != null) {
            op.value = StateHolder(payLink)
        }
        return Unit
    }
}
