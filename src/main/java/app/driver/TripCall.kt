package app.driver

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.offer.ui.OfferUiUtils
import json.values.getString
import kotlinx.serialization.json.JsonObject

/**
 * The in-app call with the rider of the driver's active [trip]: the call button (its target is the trip id, which
 * starts the call once the microphone is allowed). The call's status card with its controls is the app's overlay
 * over every screen (Support.Overlay). When the trip shows, its call is synced with the server's (StatusRefreshLambda:
 * GET /v1/trips/{id}/contact adopts a call the rider rang, ends one the server no longer holds).
 */
@Composable
fun TripCall(trip: JsonObject) {
    val tripId = getString(trip, "trip_id") ?: return
    val composer = K.p_2.of(currentComposer)
    runtime.Effects.launchedEffect(composer, tripId, StatusRefreshLambda(tripId, null) as Function2<Any?, Any?, Any?>)
    OfferUiUtils.CallButtonSection(tripId, W.o_2.of(Modifier.fillMaxWidth()), false, composer, 0)
}
