// offerui factories: the offer screen's restart and content lambdas, countdown and pointer blocks, made as the app's classes that serve them (VehicleSelectLambda, VehicleDetailLambda) with the Kotlin function types handed on as the shortened ones those classes hold.
package offerui

import androidx.compose.ui.input.pointer.PointerInputScope
import app.driver.VehicleDetailLambda
import app.driver.VehicleSelectLambda
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonObject
import runtime.MutableLong

internal fun action1(f: (Any?) -> Unit): n3.c_2 = f as? n3.c_2 ?: n3.c_2 { f(it); Unit }

internal fun action0(f: () -> Unit): n3.a_2 = f as? n3.a_2 ?: n3.a_2 { f(); Unit }

/** Restart lambda of the offer screens: kind 0 OfferScreenHost, any other OfferDetailsScreen (app.driver.VehicleSelectLambda). */
fun OfferScreenRestart(
    offer: JsonObject, arrivedAtMs: Long, onAccepted: (Any?) -> Unit, onGone: (Any?) -> Unit, onSafety: () -> Unit,
    changed: Int, kind: Int,
): VehicleSelectLambda =
    VehicleSelectLambda(offer, arrivedAtMs, action1(onAccepted), action1(onGone), action0(onSafety), changed, kind)

/** The offer dialog's content: keeps the screen on and shows OfferDetailsScreen (app.driver.VehicleDetailLambda). */
fun OfferDialogContent(
    offer: JsonObject, arrivedAtMs: Long, onAccepted: (Any?) -> Unit, onGone: (Any?) -> Unit, onSafety: () -> Unit,
): VehicleDetailLambda = VehicleDetailLambda(offer, arrivedAtMs, action1(onAccepted), action1(onGone), action0(onSafety))

/**
 * The offer's countdown: while neither accept nor reject has resolved the offer ([resolvedAtMs] still 0), it moves
 * [nowMs] on each second; when the remaining time (read through the updated state) reaches 0, the offer is resolved
 * as gone and the latest onGone runs.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun CountdownEffect(
    remainingState: K.a0_2, context: android.content.Context, currentOnGone: K.a0_2, nowMs: MutableLong,
    resolvedAtMs: MutableLong, completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    while (resolvedAtMs.longValue == 0L) {
        if ((remainingState.value as Long) <= 0L) {
            resolvedAtMs.longValue = System.currentTimeMillis()
            (currentOnGone.value as (Any?) -> Unit)(null)
            break
        }
        delay(1000L)
        nowMs.longValue = System.currentTimeMillis()
    }
}

/** The offer screen's pointer block: a pointer input with an empty body, so touches stop at the screen. */
@Suppress("UNUSED_PARAMETER")
fun PointerBlock(arity: Int, completion: Continuation<*>?): suspend PointerInputScope.() -> Unit = {}
