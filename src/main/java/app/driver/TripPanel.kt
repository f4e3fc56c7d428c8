package app.driver

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.auth.AppController
import app.session.ServerEvent
import app.trip.TripScreens
import json.values.asObject
import json.values.getString
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.JsonObject

// What handleTripCompleted (TripCompletedHandler) and CommandCollector call, written from those calls.

/** The panel a completed trip shows: the trip and its fare (null until loaded, or when it cannot be had). */
class TripPanel(@JvmField val trip: JsonObject, @JvmField val fare: JsonObject?)

/**
 * handleTripCompleted's follow-up job: the completed trip's fare is loaded (FareFetcher) and [panelHolder] shows
 * [panel] (the trip) with it; without a fare the trip is shown alone.
 */
internal suspend fun AcceptOfferJob(
    appController: AppController,
    panel: JsonObject,
    tripId: String,
    panelHolder: MutableState<TripPanel?>,
) {
    val fare = mutableStateOf<JsonObject?>(null)
    FareFetcher(true, appController, tripId, fare, mutableStateOf(false)).run()
    panelHolder.value = TripPanel(panel, fare.value)
}

/**
 * handleTripCompleted's collector of the trip's realtime events: a PaymentState for [tripId]
 * refreshes the panel, and an unpaid payment's message key (else its status) is kept in
 * [errorHolder]; a paid one clears it.
 */
internal fun CommandCollector(
    tripId: String,
    appController: AppController,
    tripPayload: JsonObject,
    panelHolder: MutableState<TripPanel?>,
    errorHolder: MutableState<String?>,
): FlowCollector<ServerEvent> = FlowCollector { event ->
    if (event.type != "PaymentState" || getString(event.payload, "trip_id") != tripId) return@FlowCollector
    TripScreens.refreshMatchingTrip(appController, tripPayload, tripId, panelHolder)
    val status = getString(event.payload, "status")
    errorHolder.value = if (status == "UNPAID") getString(event.payload, "message_key") ?: status else null
}

/**
 * CommandCollector's refresh: when [trip] is the active trip [tripId] (the first of [tripInfo]),
 * it is loaded again and the driver's state machine shows it; a failed load keeps what is shown.
 */
internal suspend fun trip.TripScreens.refreshMatchingTrip(
    app: AppController,
    trip: JsonObject,
    tripId: String,
    tripInfo: MutableState<Pair<String, String>>,
) {
    if (getString(trip, "trip_id") != tripId || tripInfo.value.first != tripId) return
    val fresh = loadJson(app, "GET /v1/driver/trips/{id}", tripId) ?: return
    DriverStatusManager.instance?.stateMachine?.select(fresh)
}

/** The completed trip's refresh: [trip] loaded again into the panel, its fare kept; a failed load keeps the panel. */
@JvmName("refreshMatchingPanel")
internal suspend fun trip.TripScreens.refreshMatchingTrip(
    app: AppController,
    trip: JsonObject,
    tripId: String,
    panelHolder: MutableState<TripPanel?>,
) {
    if (getString(trip, "trip_id") != tripId) return
    val fresh = loadJson(app, "GET /v1/driver/trips/{id}", tripId) ?: return
    panelHolder.value = TripPanel(fresh, panelHolder.value?.fare)
}

/** A GET of the trip [tripId]'s [operation] as an object; null when it fails or is not one. */
private suspend fun loadJson(app: AppController, operation: String, tripId: String): JsonObject? =
    try {
        asObject(app.apiClient.requestJson(operation, pathParams = mapOf("id" to tripId)))
    } catch (_: Exception) {
        null
    }
