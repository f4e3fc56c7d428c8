/*
 * Loads a trip's fare once, and only when enabled, from the fare endpoint into fareState. Any
 * exception sets errorState instead.
 */
package app.driver

import M3.v_2
import androidx.compose.runtime.MutableState
import app.auth.AppController
import json.values.asObject

internal class FareFetcher(
    private val enabled: Boolean,
    private val api: AppController,
    private val tripId: String,
    private val fareState: MutableState<v_2?>,
    private val errorState: MutableState<Boolean>
) {
    suspend fun run() {
        if (!this.enabled) return
        try {
            val output = this.fareState
            val map = mapOf("id" to this.tripId)
            val response = this.api.apiClient.request("GET /v1/driver/trips/{id}/fare", map)
            // If asObject yields null, that null is stored as it is.
            output.value = asObject(response)
        } catch (_: Exception) {
            // fareState keeps its earlier value here, because the assignment is never reached.
            this.errorState.value = true
        }
    }
}
