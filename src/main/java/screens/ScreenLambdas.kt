// screens factories: effects and actions of the offer and call screens made from the app's suspend functions and classes that do the work (DriverFormSubmitCoroutine, rejectOffer, runCallTimer, playRingtone, ScreenLambda), with Kotlin function types handed on as the shortened ones those classes hold.
package screens

import android.content.Context
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.actions.CallState
import app.auth.AppController
import app.safety.DriverFormSubmitCoroutine
import app.safety.playRingtone
import app.safety.rejectOffer
import app.safety.runCallTimer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Accepts the offer (app.safety.DriverFormSubmitCoroutine's offer branch). */
@Suppress("UNUSED_PARAMETER")
fun AcceptOfferAction(
    context: Context, core: AppController, offerId: String, onAccepted: (Any?) -> Unit, onGone: (Any?) -> Unit,
    resolvedAtMs: MutableLongState, completion: Continuation<*>?,
): suspend () -> Unit = { DriverFormSubmitCoroutine(context, core, offerId, onAccepted, onGone, resolvedAtMs).run() }

/** Rejects the offer (app.safety.rejectOffer). */
@Suppress("UNUSED_PARAMETER")
fun RejectOfferAction(
    context: Context, core: AppController, offerId: String, onGone: (Any?) -> Unit, resolvedAtMs: MutableLongState,
    completion: Continuation<*>?,
): suspend () -> Unit = { rejectOffer(context, core, offerId, onGone, resolvedAtMs) }

/** Runs the request of a screen's async action (app.map.CallState.run); kinds 26 and 27 are the offer's reject and accept. */
@Suppress("UNUSED_PARAMETER")
fun ActionTrigger(action: app.map.CallState, kind: Int): () -> Unit = { action.run() }

/** Keeps the call clock current while the call is active (app.safety.runCallTimer). */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun CallClockEffect(callState: K.a0_2, clock: MutableLongState, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { (callState as MutableState<CallState>).runCallTimer(clock) }

/** Rings while the call is incoming, stops the tone otherwise (app.safety.playRingtone). */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun CallStatusEffect(context: Context, callState: K.a0_2, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { playRingtone(context, callState as MutableState<CallState>) }

/** The QR scanner dialog's body (app.safety.ScreenLambda, kind 4). */
fun ScannerBody(
    onClose: () -> Unit, permissionDenied: K.a0_2, submitting: K.a0_2, cameraGranted: K.a0_2, onFound: (String) -> Unit,
): app.safety.ScreenLambda = app.safety.ScreenLambda(
    onClose as? n3.a_2 ?: n3.a_2 { onClose(); Unit }, permissionDenied, submitting, cameraGranted,
    @Suppress("UNCHECKED_CAST") (onFound as? n3.c_2 ?: n3.c_2 { onFound(it as String); Unit }),
)
