// offerui factories: the offer screen's restart and content lambdas, countdown and pointer blocks, made as the app's classes that serve them (VehicleSelectLambda, VehicleDetailLambda) with the Kotlin function types handed on as the shortened ones those classes hold.
package offerui

import androidx.compose.runtime.MutableState
import app.driver.ExpiryTimer
import app.driver.VehicleDetailLambda
import app.driver.VehicleSelectLambda
import app.map.ClockHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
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
 * The offer's countdown: the first commit's ExpiryTimer, whose clocks are the screen's [nowMs] (set on each tick, so the
 * remaining time is read anew) and [resolvedAtMs] (set by accept or reject; the expiry sets it too, so it ends once).
 * When the remaining time (read through the updated state) reaches 0 it stops the offer's alert and hands "EXPIRED" to
 * the latest onGone.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun CountdownEffect(
    remainingState: K.a0_2, context: android.content.Context, currentOnGone: K.a0_2, nowMs: MutableLong,
    resolvedAtMs: MutableLong, completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    ExpiryTimer(
        remainingState as MutableState<Long>, context, currentOnGone as MutableState<(String) -> Unit>, ClockHolder(nowMs), ClockHolder(resolvedAtMs),
    ).run()
}

/** The offer screen's pointer block: a tap detector whose tap does nothing (the first commit's app.driver.SessionObserver). */
internal typealias PointerBlock = app.driver.SessionObserver
