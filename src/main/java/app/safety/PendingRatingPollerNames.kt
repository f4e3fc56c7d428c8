package app.safety

import androidx.compose.runtime.MutableState
import app.auth.AppController
import kotlinx.serialization.json.JsonObject
import app.safety.findPendingRating as lookUpPendingRating

/** PendingRatingPoller.kt's lookups under the object name ActionCollector and the Java continuation (ResumableLoad) call. */
object PendingRatingPoller {
    /** A rating was asked for [tripId] (a RATING_REQUESTED notification): the pending rating is looked up into [state]. */
    @JvmStatic
    suspend fun handleIncomingRatingEvent(app: AppController, tripId: String, state: MutableState<Any?>) {
        @Suppress("UNCHECKED_CAST")
        lookUpPendingRating(app, tripId, state as MutableState<JsonObject?>)
    }

    /** The pending rating of [tripId] into [ratingState] (never over one already set); failures are dropped. */
    @JvmStatic
    suspend fun findPendingRating(client: AppController, tripId: String, ratingState: MutableState<JsonObject?>) =
        lookUpPendingRating(client, tripId, ratingState)
}
