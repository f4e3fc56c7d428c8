/*
 * Turns a city id into a published center point and running location updates; when dev tools are
 * enabled it also starts simulated location once, before the first location update request.
 */
package app.driver

import json.values.asObject
import json.values.getDouble
import json.values.getObject
import json.values.getString
import app.roads.LngLat
import app.location.SimMode
import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads the city bootstrap and its road network, then publishes the city center. On any
 * failure [DriverStatusManager.lastCityId] is cleared.
 */
internal suspend fun DriverStatusManager.loadCityBootstrap(cityId: String) {
    try {
        val response = appContainer.apiClient.requestJson(
            "GET /v1/geo/cities/{id}/bootstrap",
            pathParams = mapOf("id" to cityId),
        )
        val city = getObject(asObject(response), "city")
        val networkId = getString(city, "road_network_id")
        appContainer.roadRepository.getRoads(cityId, networkId)
        val center = getObject(city, "center")
        val lat = getDouble(center, "lat")
        // The center becomes null unless both lat and lng are present, so a partial center
        // publishes null.
        val lng = if (lat != null) getDouble(center, "lng") else null
        val point = if (lat != null && lng != null) LngLat(lng, lat) else null
        pendingState.value = point
        val devToolsEnabled = appContainer.isDevToolsEnabled()
        // hasSynced keeps the simulator from starting more than once per manager, even across
        // later city loads.
        if (devToolsEnabled && !hasSynced) {
            hasSynced = true
            val mode = appContainer.prefs.getString("simmode") ?: "sim"
            if (mode == "sim") {
                locationProvider.start(SimMode.SIM, pendingState.value)
            }
        }
        startLocationUpdates()
    } catch (e: Exception) {
        lastCityId = null
        // Cancellation is rethrown after clearing, so the coroutine still stops; other errors end
        // silently.
        if (e is CancellationException) throw e
    }
}
