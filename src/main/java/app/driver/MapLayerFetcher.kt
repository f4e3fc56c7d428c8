package app.driver

import json.values.asObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Reloads the driver map layers for the city every 60 seconds and publishes them. */
internal class MapLayerFetcher(
    private val stage: DriverStatusManager,
    private val scope: CoroutineScope,
    private val cityId: String?,
) {
    suspend fun run() {
        // The loop exits only once the scope is no longer active.
        while (scope.isActive) {
            try {
                val data = stage.appContainer.apiClient.requestJson(
                    "GET /v1/driver/map/layers", emptyMap(),
                    mapOf("city_id" to cityId),
                )
                stage.cityState.value = data.asObject()
            } catch (_: Exception) { /* keep the previous layer */ }
            // The wait runs after both success and failure, so a failed request retries no sooner
            // than 60 seconds later.
            delay(60_000)
        }
    }
}
