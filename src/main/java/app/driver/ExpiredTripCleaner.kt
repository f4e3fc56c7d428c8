/*
 * Once a second, updates clock and clears tripState when the trip's expires_at, given in seconds,
 * has passed or its trip_id no longer matches the active trip id in tripInfo.
 */
package app.driver

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import json.values.getLong
import json.values.getString
import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonObject

internal class ExpiredTripCleaner(
    private val tripInfo: MutableState<Pair<String, String>>,
    private val tripState: MutableState<JsonObject?>,
    private val clock: MutableLongState,
) {

    suspend fun run() {
        while (true) {
            // The loop stops on the first pass that finds tripState null, including the pass after
            // this code cleared it.
            if (tripState.value == null) break
            clock.longValue = System.currentTimeMillis()
            val tr = tripState.value
            if (tr != null) {
                // A missing expires_at counts as 0, so such a trip is cleared on the same pass.
                val expiresMs = (getLong(tr, "expires_at") ?: 0L) * 1000
                if (expiresMs < clock.longValue || getString(tr, "trip_id") != tripInfo.value.first) {
                    tripState.value = null
                }
            }
            delay(1000)
        }
    }
}
