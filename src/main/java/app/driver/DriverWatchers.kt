package app.driver

import app.auth.LoadedState
import app.session.ServerEvent
import app.sync.ActionCollector
import app.traffic.TrafficFormatter
import json.values.asObject
import json.values.getString
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlin.jvm.internal.Ref

// The watchers, loops and collectors DriverStatusManager starts by name, written from those names
// and from what the manager's members do with the states they keep.

/**
 * Follows the app's session: once a driver is signed in, the profile, the current offer, the
 * active trip and the home figures are loaded; signing out clears the driver's states.
 */
internal suspend fun watchSession(manager: DriverStatusManager) {
    manager.appContainer.sessionFlow.map { it is LoadedState }.distinctUntilChanged().collect { signedIn ->
        if (signedIn) {
            manager.refreshDriverState()
            manager.syncDriverStatus()
            manager.requestTripSync()
            manager.appContainer.scope.launch { MonitorWaiter(manager).run() }
        } else {
            manager.driverState.value = null
            manager.statusState.value = null
            manager.offerState.value = null
            manager.stateMachine.select(null)
        }
    }
}

/** The driver's city (status or profile) decides the map layers and the city polling. */
internal suspend fun watchCity(manager: DriverStatusManager) {
    merge(manager.statusState, manager.driverState).collect {
        DriverStatusManager.onCityChanged(manager)
        manager.updatePolling()
    }
}

/**
 * The current offer's id goes to an offer collector (ActionCollector's offer form: seen once,
 * fetched on each new id); a RideRequestState event from the realtime session reloads the
 * current offer.
 */
internal suspend fun watchOffers(manager: DriverStatusManager) = coroutineScope {
    launch {
        @Suppress("UNCHECKED_CAST")
        (manager.appContainer.realtimeSocket.notices.flow as Flow<ServerEvent>)
            .filter { it.type == "RideRequestState" }
            .collect { manager.syncDriverStatus() }
    }
    manager.offerState.map { getString(it?.offer, "offer_id") }.distinctUntilChanged()
        .collect(ActionCollector(Ref.ObjectRef<String?>(), Ref.ObjectRef<kotlinx.coroutines.Job?>(), manager))
}

/** A trip that reaches COMPLETED changes earnings, credit and rating: they are loaded again. */
internal suspend fun watchEarnings(manager: DriverStatusManager) {
    manager.stateMachine.state.map { getString(it, "state") }.distinctUntilChanged().collect { state ->
        if (state == "COMPLETED") manager.requestTripSync()
    }
}

/**
 * The location loop: updates are (re)started whenever the driver's status, the socket's location
 * interval or the location mode changes (startLocationUpdates keeps an unchanged subscription), and the on-duty
 * service follows the duty.
 */
internal suspend fun startLoops(manager: DriverStatusManager) {
    merge(
        manager.statusState,
        manager.appContainer.realtimeSocket.locationIntervalSeconds,
        manager.locationSource.stateFlow.map { it.simMode }.distinctUntilChanged(),
    ).collect {
        // On duty the tracker sends its fixes to the realtime session; off duty it stops.
        val tracker = manager.locationSource
        if (manager.isOnline()) tracker.start(tracker.stateFlow.value.simMode, null) else tracker.stop()
        manager.startLocationUpdates()
        app.quadevio.signup.updateOnDutyService(manager.appContainer.context)
    }
}

/** refreshDriverState's request: the signed-in user's profile (with its `driver` part); a failure keeps the old one. */
internal suspend fun FetchDriverProfile(manager: DriverStatusManager) {
    try {
        manager.driverState.value = asObject(manager.appContainer.apiClient.requestJson("GET /v1/me/profile"))
    } catch (_: Exception) {
    }
}

/** MonitorWaiter's step: the state machine loads the active trip again (a failure is dropped). */
internal suspend fun app.traffic.PreviewRenderer.advance() {
    try {
        refresh()
    } catch (_: Exception) {
    }
}

/**
 * DriverStatusManager's collectors, by kind: 4 the trip's state changed (city polling follows
 * it), 5 the server reported a trip (shown when it is the trip on screen, or a new active one),
 * 7 the state machine's trip (kept as the manager's tripState).
 */
internal class DriverFlowCollector(private val manager: DriverStatusManager, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            4 -> manager.updatePolling()
            5 -> {
                val trip = value as JsonObject? ?: return
                val current = manager.stateMachine.currentState.value
                val tripId = getString(trip, "trip_id")
                if (tripId != null && tripId == getString(current, "trip_id") ||
                    current == null && TrafficFormatter.isActiveState(getString(trip, "state"))
                ) {
                    manager.stateMachine.select(trip)
                }
            }
            else -> manager.tripState.value = value as JsonObject?
        }
    }
}

/** The trips the realtime session reports (TripState events), the newest as a state. */
internal class TripResults(app: app.auth.AppController) {
    @Suppress("UNCHECKED_CAST")
    val state: StateFlow<JsonObject?> = (app.realtimeSocket.notices.flow as Flow<ServerEvent>)
        .filter { it.type == "TripState" }
        .map { it.payload }
        .stateIn(app.scope, SharingStarted.Eagerly, null)
}

/** ResultWaiter's source: one TripResults per controller. */
internal val app.auth.AppController.tripResults: TripResults
    get() = synchronized(tripResultsByController) { tripResultsByController.getOrPut(this) { TripResults(this) } }

private val tripResultsByController = java.util.WeakHashMap<app.auth.AppController, TripResults>()

/** CurrentOfferLoader's cached offer: the offer and when it was fetched (VehicleSnapshot holds both). */
typealias CachedOffer = VehicleSnapshot

/** The cached offer's JSON. */
val VehicleSnapshot.offer: JsonObject get() = vehicle

/** The offer collector's first step for a new offer id: the server is told it was seen (a failure is dropped). */
fun MarkOfferSeen(manager: DriverStatusManager, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, offerId: String):
    suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    try {
        manager.appContainer.apiClient.requestJson("POST /v1/driver/offers/{id}/seen", pathParams = mapOf("id" to offerId))
    } catch (_: Exception) {
    }
}
