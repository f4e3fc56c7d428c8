/*
 * Filters realtime server events by mode and, when one passes every check, stores its payload or
 * an amount in commandState. In mode 0 a safety capture request needs its ids, a verified
 * signature, the current trip and driver, an unexpired time and no running recording; each
 * rejection is acknowledged as FAILED through the recording agent. In mode 1 a payment update for
 * the active trip refreshes that trip and, for a cash notice, publishes the amount.
 */
package app.driver

import android.content.Context
import app.actions.ActionKind
import app.auth.AppController
import app.map.LogLevel
import app.offer.ui.OfferUiUtils
import app.offer.ui.ToneController
import app.recorder.RecordingController
import app.recorder.compose.TraversalBase
import app.trip.TripScreens
import app.ui.AppComposables
import androidx.compose.runtime.MutableState
import json.values.getLong
import json.values.getString
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.JsonObject
import app.session.ServerEvent

/**
 * The runtime types of session and extra must fit mode, because handle casts them unchecked; a
 * mismatch throws ClassCastException on the first matching event.
 */
internal class CommandCollector(
    private val mode: Int,           // 0 = SafetyCommand branch, 1 = PaymentState branch
    private val app: AppController,
    private val session: Any,        // 0: recording agent; 1: active trip_id (String)
    private val tripInfo: MutableState<Pair<String, String>>,
    private val extra: Any,          // 0: Context; 1: trip (JsonObject)
    private val commandState: MutableState<Any?>,
) : FlowCollector<ServerEvent> {

    override suspend fun emit(value: ServerEvent) {
        handle(value)
    }

    private suspend fun handle(e: ServerEvent) {
        if (mode == 0) {
            if (e.type != "SafetyCommand") return
            val p = e.payload
            // A missing request id or nonce ends handling silently, since an acknowledgement needs
            // both.
            val crId = getString(p, "capture_request_id") ?: return
            val nonce = getString(p, "nonce") ?: return
            if (getString(p, "type") != "SAFETY_CAPTURE_REQUEST") return
            val agent = session as RecordingController
            val verifiedOk = TraversalBase.verifySignature(app, p)
            if (!verifiedOk) {
                AppComposables.showMessage(OfferUiUtils.localizedString("rec.request.invalid"), LogLevel.WARN)
                agent.acknowledgeAsync(crId, nonce, "FAILED", "the signature of the request could not be verified on this device")
                return
            }
            // tripInfo holds the active trip id first and the driver id second.
            val activeTrip = tripInfo.value
            val at = activeTrip.first
            val me = activeTrip.second
            if (getString(p, "driver_id") != me || getString(p, "trip_id") != at) {
                agent.acknowledgeAsync(crId, nonce, "FAILED", "the request is not for this driver's trip in progress, or it expired")
                return
            }
            // expires_at is in seconds, so 90 becomes 90000 ms; a missing value counts as 0 and
            // the request is treated as expired.
            val expires = (getLong(p, "expires_at") ?: 0L) * 1000
            if (expires < System.currentTimeMillis()) {
                agent.acknowledgeAsync(crId, nonce, "FAILED", "the request is not for this driver's trip in progress, or it expired")
                return
            }
            if (agent.isActive()) {
                agent.acknowledgeAsync(crId, nonce, "FAILED", "a recording is already in progress on this device")
                return
            }
            // Only a request that passed every check plays the tone and becomes the pending
            // command.
            ToneController.play(this.extra as Context, ActionKind.NOTE)
            commandState.value = p
        } else {
            if (e.type != "PaymentState") return
            val p = e.payload
            val tid = getString(p, "trip_id") ?: return
            val at = this.session as String
            if (tid != at) return
            val trip = this.extra as JsonObject
            // The trip is refreshed for every payment event of the active trip, before the cash
            // check.
            TripScreens.refreshMatchingTrip(app, trip, at, tripInfo)
            // Here commandState gets a Long rather than the payload stored in mode 0; a cash
            // notice without an amount stores nothing.
            if (getString(p, "message_key") == "payment.rider_will_pay_cash") {
                val amount = getLong(p, "amount") ?: return
                commandState.value = amount
            }
        }
    }
}
