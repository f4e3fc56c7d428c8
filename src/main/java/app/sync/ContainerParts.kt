package app.sync

import app.AppContainer
import app.api.ApiException
import app.session.LiveSession
import data.TripDetails
import json.values.asObject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// AppController's parts under the names app/sync reads them by (AppContainer is AppController).

/** The realtime session. */
internal val AppContainer.socket: LiveSession get() = realtimeSocket

/** The app is in the foreground (started). */
internal val AppContainer.isForeground: Boolean get() = started

/** Loads the app's state from the server afresh (a new bootstrap; only the newest one publishes). */
internal fun AppContainer.refreshState() = startBootstrap()

/** The same refresh after [delayMs]. */
internal fun AppContainer.scheduleRefresh(delayMs: Long) {
    scope.launch {
        delay(delayMs)
        startBootstrap()
    }
}

/** The driver's trips, loaded from the server. */
internal val AppContainer.trips: Trips get() = Trips(this)

internal class Trips(private val container: AppContainer) {
    /**
     * The trip [tripId] as the server has it now; [cached] asks for no more than that (there is
     * no local copy). A failure, or an answer that is not an object, throws.
     */
    suspend fun load(tripId: String, @Suppress("UNUSED_PARAMETER") cached: Boolean): TripDetails =
        asObject(container.apiClient.requestJson("GET /v1/driver/trips/{id}", pathParams = mapOf("id" to tripId)))
            ?: throw ApiException(0, "CLIENT", "no trip", null)
}

/** A point's degrees under the names app/sync reads them by. */
internal val app.roads.LngLat.longitude: Double get() = lng
internal val app.roads.LngLat.latitude: Double get() = lat
