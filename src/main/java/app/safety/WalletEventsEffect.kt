// WalletScreen's realtime effect (WalletScreens: new WalletEventsEffect(core, refreshBalance, reloadMoves, null)), written from its call: RefreshTripLambda does the work.
package app.safety

import app.auth.AppController
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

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
