package app.driver

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.i18n.LocaleFormatter
import app.i18n.tr
import app.location.SimMode
import app.map.AppButton
import app.map.ButtonStyle
import app.map.CardBox
import app.map.ErrorBanner
import app.map.LogLevel
import app.map.ModalScreen
import app.map.SafetyReportViewModel
import app.map.SecondaryText
import app.map.SectionTitle
import app.map.StatusMessage
import app.map.rememberCallState
import app.safety.DialogContent
import app.safety.DriverFormSubmitCoroutine
import app.safety.MultiScreenContent
import app.safety.RideActionLambda
import app.safety.RouteComposableHolder
import app.safety.ScreenLambda2
import app.safety.markCashReceived
import app.safety.pendingRatingPoller
import app.safety.verifyPin
import app.session.ServerEvent
import app.sync.ActionCollector
import app.traffic.TrafficFormatter
import app.trip.TripScreens
import app.trip.map.TripMap
import app.trip.map.decodePolyline
import json.values.getBoolean
import json.values.getLong
import json.values.getObject
import json.values.getString
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.JsonObject

/**
 * The driver's active trip (DriverStatusManager's tripState), which the first commit names in pieces but does not
 * put together; DriverHome shows it in place of the home while there is a trip. Written from the pieces' callers:
 * the map (TripMap), the trip's next command (TripEventReporter: arrived, start, pause, resume), cancel
 * (CancelTripCall with MultiScreenContent's reasons and buttons, kinds 1 and 0), finish (the finish check through
 * SyncAttempt and RiderAnswerPoller, the fare preview FareFetcher, TripFinishContent, the App credit charge
 * TripReportOverlay, FinishTripModal, CompleteTripAction), and once the trip is completed the fare (handleTripCompleted,
 * TripFareCard) and the rider's rating (pendingRatingPoller and ActionCollector kind 4, DialogContent kind 2, the
 * thanks InfoScreen kind 0); a cancelled trip says so. The answers of the commands are shown through the state machine. Under the
 * heading the leg's arrival estimate and traffic (TrafficFormatter over the trip's `eta`); the rider's code while the
 * trip asks for one not yet verified (RiderPin); the rider's cash fallback (CashFallback).
 */
@Composable
fun TripScreen(manager: DriverStatusManager, trip: JsonObject, onSafety: () -> Unit) {
    val tripId = getString(trip, "trip_id") ?: return
    val state = getString(trip, "state")
    when (state) {
        "COMPLETED" -> return TripDone(manager, trip, tripId)
        "CANCELLED" -> return TripCancelled(manager, trip)
    }
    val core = manager.appContainer
    var sheet by remember(tripId) { mutableStateOf<String?>(null) }
    // TripEventReporter's kinds: 0 arrived, 1 pause, 2 resume, any other start.
    val kind = when (state) { "ACCEPTED" -> 0; "STARTED" -> 1; "PAUSED" -> 2; else -> 3 }
    val command = rememberCallState { TripEventReporter(kind, core, tripId, manager.stateMachine).run() }
    // In SIM mode the simulated car drives the trip's route (KeyStateUpdate) from where it is, anew for each trip and route.
    val route = getString(getObject(trip, "route"), "polyline")
    val sim = manager.locationSource.stateFlow.value.simMode == SimMode.SIM
    val key = "$tripId|$route"
    LaunchedEffect(key, block = KeyStateUpdate(sim, manager, key, route?.let { decodePolyline(it) }, null) as suspend CoroutineScope.() -> Unit)
    // The finish's "The rider pays with App credit" (FinishTrip): the wallet's charge then stands in place of the screen.
    val credit = remember(tripId) { K.d_2.L(false, K.U_2.i) }
    if (credit.value != true) Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        SectionTitle(LocaleFormatter.translateOrHumanize("dtrip.state", state))
        val eta = getObject(trip, "eta")
        SecondaryText(TrafficFormatter.etaText(eta))
        TrafficFormatter.trafficStatusText(eta).takeIf { it.isNotEmpty() }?.let { SecondaryText(it) }
        TripMap(trip, Modifier.fillMaxWidth().height(220.dp), null)
        getString(getObject(trip, "rider"), "first_name")?.let { Text(it) }
        TripChat(trip)
        TripCall(trip)
        getString(getObject(trip, "pickup"), "address")?.let { SecondaryText(tr("rider.pickup") + ": " + it) }
        getString(getObject(trip, "dropoff"), "address")?.let { SecondaryText(tr("rider.dest") + ": " + it) }
        if (getBoolean(trip, "pin_required") && !getBoolean(trip, "pin_verified")) RiderPin(manager, tripId)
        CashFallback(manager, trip, tripId)
        AppButton(
            tr(listOf("dtrip.arrived", "dtrip.pause", "dtrip.resume", "dtrip.start")[kind]), { command.run() },
            kind = ButtonStyle.PRIMARY, loading = command.busy, fullWidth = true,
        )
        if (command.error != null) ErrorBanner(command.error, null)
        if (state == "STARTED" || state == "PAUSED") AppButton(tr("dtrip.complete"), { sheet = "finish" }, fullWidth = true)
        AppButton(tr("trip.cancel.do"), { sheet = "cancel" }, kind = ButtonStyle.GHOST, fullWidth = true)
        AppButton(tr("menu.safety"), onSafety, icon = "shield", fullWidth = true)
    }
    when (sheet) {
        "cancel" -> CancelTrip(manager, tripId) { sheet = null }
        "finish" -> FinishTrip(manager, trip, tripId, credit) { sheet = null }
    }
}

/** The rider's code: ScreenLambda2's PIN form in a CardBox; Verify sends it (verifyPin), a wrong one shows the attempts left. */
@Composable
@Suppress("UNCHECKED_CAST")
private fun RiderPin(manager: DriverStatusManager, tripId: String) {
    val pin = remember(tripId) { K.d_2.L("", K.U_2.i) }
    val left = remember(tripId) { K.d_2.L(null, K.U_2.i) }
    val verify = rememberTripAction {
        verifyPin(manager.appContainer, tripId, left as androidx.compose.runtime.MutableState<String?>,
            pin as androidx.compose.runtime.MutableState<String>, manager.stateMachine)
    }
    CardBox { ScreenLambda2(verify, pin, left, 2).invoke(v.t_2.a, K.p_2.of(currentComposer), 0) }
}

/**
 * The rider's payment fell back to cash: CommandCollector mode 1 keeps the amount of the trip's PaymentState
 * (payment.rider_will_pay_cash); while it is held MultiScreenContent's default kind (9: any past 8) asks to collect it,
 * and its confirm records it (markCashReceived).
 */
@Composable
@Suppress("UNCHECKED_CAST")
private fun CashFallback(manager: DriverStatusManager, trip: JsonObject, tripId: String) {
    val core = manager.appContainer
    val amount = remember(tripId) { K.d_2.L(null, K.U_2.i) }
    val done = remember(tripId) { K.d_2.L(false, K.U_2.i) }
    val commandId = remember(tripId) { app.api.RequestIds.newCommandId() }
    val tripInfo = remember(tripId) { mutableStateOf(tripId to (getString(trip, "driver_id") ?: "")) }
    LaunchedEffect(tripId) {
        (core.realtimeSocket.flowAdapter.flow as Flow<ServerEvent>)
            .collect(CommandCollector(1, core, tripId, tripInfo, trip, amount as androidx.compose.runtime.MutableState<Any?>))
    }
    val confirm = rememberTripAction {
        markCashReceived(core, tripId, commandId, amount as androidx.compose.runtime.MutableState<Long?>, done as androidx.compose.runtime.MutableState<Boolean>)
    }
    if (amount.value != null && done.value != true) MultiScreenContent(amount.value, confirm, trip, 9).e(v.t_2.a, K.p_2.of(currentComposer), 0)
}

/** The reasons a driver may give for cancelling (MultiScreenContent kind 1 labels them under `cancel.`). */
private val CANCEL_REASONS = listOf("RIDER_NO_SHOW", "RIDER_ASKED", "WRONG_PICKUP", "SAFETY", "OTHER")

/** The cancel dialog: a reason, then CancelTripCall; the cancelled trip it answers with replaces the screen. */
@Composable
private fun CancelTrip(manager: DriverStatusManager, tripId: String, onClose: () -> Unit) {
    val reason = remember { K.d_2.L(null, K.U_2.i) }
    val cancel = rememberTripAction { CancelTripCall(manager.appContainer, tripId, manager.stateMachine)(reason.value as String) }
    ModalScreen(tr("trip.cancel.do"), { onClose() }, {
        MultiScreenContent(n3.a_2 { onClose() }, cancel, reason, 0).e(v.t_2.a, K.p_2.of(currentComposer), 0)
    }) {
        MultiScreenContent(CANCEL_REASONS, cancel, reason, 1).e(v.t_2.a, K.p_2.of(currentComposer), 0)
    }
}

/**
 * The finish dialog: the finish check is loaded first (SyncAttempt), a cash trip's fare too (FareFetcher, the preview);
 * an early finish needs a reason (or the rider's answer, asked through the check and polled by RiderAnswerPoller); a
 * cash trip needs the outcome and, for a partial payment or no change, the amount collected, unless the rider paid the
 * fare with App credit: while [cashSelected] is set TripReportOverlay charges it (the wallet's charge screen in place
 * of the dialog) and keeps the paid charge in cashResult. Completing (CompleteTripAction) shows the completed trip.
 */
@Composable
@Suppress("UNCHECKED_CAST")
private fun FinishTrip(manager: DriverStatusManager, trip: JsonObject, tripId: String, cashSelected: K.i0_2, onClose: () -> Unit) {
    val core = manager.appContainer
    val check = remember { K.d_2.L(null, K.U_2.i) }
    val checked = remember { K.d_2.L(false, K.U_2.i) }
    val riderAsked = remember { K.d_2.L(false, K.U_2.i) }
    val earlyReason = remember { K.d_2.L(null, K.U_2.i) }
    val cashChoice = remember { K.d_2.L("", K.U_2.i) }
    val collected = remember { K.d_2.L("", K.U_2.i) }
    val cashResult = remember { K.d_2.L(null, K.U_2.i) }
    val previewFailed = remember { K.d_2.L(false, K.U_2.i) }
    val previewTrip = remember { K.d_2.L(null, K.U_2.i) }
    val commandId = remember { K.d_2.L(app.api.RequestIds.newCommandId(), K.U_2.i) }
    LaunchedEffect(tripId) {
        SyncAttempt(core, tripId, check as androidx.compose.runtime.MutableState<JsonObject?>, checked as androidx.compose.runtime.MutableState<Boolean>).run()
    }
    val isCash = getString(trip, "payment_method_type") == "CASH"
    LaunchedEffect(tripId) {
        FareFetcher(isCash, core, tripId, previewTrip as androidx.compose.runtime.MutableState<JsonObject?>, previewFailed as androidx.compose.runtime.MutableState<Boolean>).run()
    }
    val answer = getObject(check.value as JsonObject?, "check")
    val early = getString(answer, "outcome") == "EARLY"
    // The check's fare (an early finish counts it again) against the quoted one; without it the preview's, else the quote is expected.
    val quoted = getLong(getObject(trip, "fare"), "total")
    val checkFare = getObject(answer, "fare")
    val fare = getLong(checkFare, "amount") ?: getLong(previewTrip.value as JsonObject?, "total") ?: quoted
    val choice = cashChoice.value as String
    val needsAmount = choice == "PARTIAL_PAYMENT" || choice == "NO_CHANGE"
    val input = collected.value as String
    val amount = input.replace(',', '.').toDoubleOrNull()?.takeIf { it >= 0 }?.let { (it * 100).roundToLong() }
    val amountInvalid = needsAmount && input.isNotEmpty() && amount == null
    val riderEnded = getString(answer, "rider_answer") == "ENDED_HERE"
    val ask = rememberTripAction {
        TripScreens.checkFinishTrip(core, tripId, check as androidx.compose.runtime.MutableState<JsonObject?>, true)
        riderAsked.value = true
        RiderAnswerPoller(riderAsked as androidx.compose.runtime.MutableState<Boolean>, check as androidx.compose.runtime.MutableState<JsonObject?>, core, tripId).run()
    }
    val complete = rememberTripAction {
        if (riderEnded && earlyReason.value == null) earlyReason.value = "RIDER_ASKED"
        CompleteTripAction(
            early, isCash, if (needsAmount) amount else null, core, tripId, { manager.stateMachine.render(it) }, onClose,
            commandId as androidx.compose.runtime.MutableState<String>, check as androidx.compose.runtime.MutableState<JsonObject?>,
            earlyReason as androidx.compose.runtime.MutableState<String>, cashResult as androidx.compose.runtime.MutableState<JsonObject?>,
            cashChoice as androidx.compose.runtime.MutableState<String>,
        )
    }
    val canComplete = checked.value == true && (!isCash || cashResult.value != null || choice.isNotEmpty() && (!needsAmount || amount != null))
    if (cashSelected.value == true) {
        TripReportOverlay(fare ?: 0L, trip, cashSelected, cashResult).f(K.p_2.of(currentComposer), 0)
        return
    }
    ModalScreen(tr("dtrip.complete"), { onClose() }, {
        FinishTripModal(early && !riderEnded, canComplete, false, complete, n3.a_2 { onClose() }, earlyReason)
            .e(v.t_2.a, K.p_2.of(currentComposer), 0)
    }) {
        TripFinishContent(
            getString(answer, "outcome"), answer ?: trip, getString(answer, "rider_answer"), ask, early, checkFare != null, fare != null,
            getString(checkFare, "basis"), fare ?: 0L, getString(trip, "currency"), quoted ?: 0L, isCash, amountInvalid, input,
            getObject(trip, "payment_method"), complete, checked, riderAsked, earlyReason, previewFailed, previewTrip, cashResult,
            cashSelected, cashChoice, collected,
        ).e(v.t_2.a, K.p_2.of(currentComposer), 0)
    }
}

/**
 * A completed trip: its fare (handleTripCompleted loads it and follows the trip's PaymentState events), the rider's
 * rating once the server asks for it (pendingRatingPoller, and ActionCollector kind 4 on a later RATING_REQUESTED
 * notification), the thanks once rated (InfoScreen kind 0), and OK back to the home.
 */
@Composable
@Suppress("UNCHECKED_CAST")
private fun TripDone(manager: DriverStatusManager, trip: JsonObject, tripId: String) {
    val core = manager.appContainer
    val context = LocalContext.current
    val panel = remember(tripId) { mutableStateOf<TripPanel?>(null) }
    val payment = remember(tripId) { mutableStateOf<String?>(null) }
    val pending = remember(tripId) { mutableStateOf<JsonObject?>(null) }
    val rated = remember(tripId) { mutableStateOf<Boolean?>(null) }
    LaunchedEffect(tripId) { handleTripCompleted(this, context, tripId, core, trip, panel, payment) }
    LaunchedEffect(tripId) { pendingRatingPoller(core, tripId, pending) }
    LaunchedEffect(tripId) { (core.realtimeSocket.flowAdapter.flow as Flow<ServerEvent>).collect(ActionCollector(tripId, core, pending, 4)) }
    val shown = panel.value?.trip ?: trip
    val fare = remember(panel.value?.fare) { K.d_2.L(panel.value?.fare, K.U_2.i) }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        SectionTitle(tr("dtrip.done"))
        CardBox {
            TripFareCard(null, getString(shown, "currency"), shown, fare, getLong(getObject(shown, "fare"), "total") ?: 0L)
                .e(v.t_2.a, K.p_2.of(currentComposer), 0)
        }
        payment.value?.let { StatusMessage(LocaleFormatter.translateOrHumanize("payment", it), LogLevel.WARN) }
        val rating = pending.value
        if (rated.value == true) {
            CardBox { RouteComposableHolder.content.e(v.t_2.a, K.p_2.of(currentComposer), 0) }
        } else if (rated.value == null && rating != null) {
            RateRider(manager, tripId, rating) { rated.value = it }
        }
        AppButton(tr("common.ok"), ActionRunner(manager, 1)::invoke, kind = ButtonStyle.PRIMARY, fullWidth = true)
    }
}

/** The rating card (DialogContent kind 2): stars, comment, sent by DriverFormSubmitCoroutine ([onDone] true); later dismisses it (false). */
@Composable
@Suppress("UNCHECKED_CAST")
private fun RateRider(manager: DriverStatusManager, tripId: String, rating: JsonObject, onDone: (Boolean) -> Unit) {
    val core = manager.appContainer
    val stars = remember { RatingStars() }
    val tags = remember { K.d_2.L(emptyList<String>(), K.U_2.i) }
    val comment = remember { K.d_2.L("", K.U_2.i) }
    val sent = remember { K.d_2.L(false, K.U_2.i) }
    val submit = rememberTripAction {
        DriverFormSubmitCoroutine(core, tripId, stars, tags, comment, sent as androidx.compose.runtime.MutableState<*>, 0).run()
        onDone(true)
    }
    val later = rememberTripAction { RideActionLambda(core, tripId, onDone, 2).invoke() }
    CardBox {
        val heading = tr("rate.title", "name" to (getString(getObject(rating, "rider"), "first_name") ?: ""))
        DialogContent(heading, stars, tags as runtime.MutableState, emptyList<String>(), rating, comment as runtime.MutableState, submit, later)
            .invoke(v.t_2.a, K.p_2.of(currentComposer), 0)
    }
}

/** The rating's stars under the readable name DialogContent reads them by (runtime.MutableIntState). */
private class RatingStars : runtime.MutableIntState, androidx.compose.runtime.MutableIntState by mutableIntStateOf(0)

/** A cancelled trip: who cancelled and why, and OK back to the home. */
@Composable
private fun TripCancelled(manager: DriverStatusManager, trip: JsonObject) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        SectionTitle(tr("trip.cancelled"))
        getString(trip, "cancel_reason")?.let { SecondaryText(LocaleFormatter.translateOrHumanize("cancel", it)) }
        AppButton(tr("common.ok"), ActionRunner(manager, 2)::invoke, kind = ButtonStyle.PRIMARY, fullWidth = true)
    }
}

/** A screen's request as the first commit's Java takes it (a SafetyReportViewModel; kit's KitRememberAction). */
@Composable
@Suppress("UNCHECKED_CAST")
private fun rememberTripAction(block: suspend () -> Unit): SafetyReportViewModel =
    kit.KitRememberAction(block as Function1<Any?, Any?>)
