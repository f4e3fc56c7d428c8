/*
 * Looks for the pending rating of one trip by combining a socket-driven check with a short timed
 * retry sequence.
 */
package app.safety

import kotlinx.serialization.json.JsonArray
import M3.v_2
import androidx.compose.runtime.MutableState as a0_2
import app.auth.AppController
import json.values.getString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs one lookup at once, then up to four more after waits of 1.5, 2.5, 5 and 11 seconds,
 * stopping before any wait once a rating is set.
 */
internal suspend fun CoroutineScope.pendingRatingPoller(client: AppController, tripId: String, ratingState: a0_2<v_2?>) {
    launch { pollingJobStarter(client, tripId, ratingState) }
    findPendingRating(client, tripId, ratingState)
    for (delayMillis in listOf(1500L, 2500L, 5000L, 11000L)) {
        if (ratingState.value != null) break
        delay(delayMillis)
        findPendingRating(client, tripId, ratingState)
    }
}

internal suspend fun findPendingRating(client: AppController, tripId: String, ratingState: a0_2<v_2?>) {
    try {
        val pending = (client.apiClient.requestJson("GET /v1/me/ratings/pending") as? JsonArray)?.filterIsInstance<v_2>().orEmpty()
        // Only the first match is kept and an existing value is never overwritten, so whichever
        // lookup finds it first wins.
        pending.find { it.getString("trip_id") == tripId }?.let { if (ratingState.value == null) ratingState.value = it }
    } catch (e: Exception) {
        // a failed lookup is ignored
    }
}
