// The trip check under the top-level name AccountActionTask imports (trips.checkFinishTrip): trip.TripScreens.checkFinishTrip does the work.
package trips

import androidx.compose.runtime.MutableState
import app.auth.AppController
import kotlinx.serialization.json.JsonObject

/** trip.TripScreens.checkFinishTrip for [tripId], its answer in [state]. */
@Suppress("UNCHECKED_CAST")
suspend fun checkFinishTrip(client: AppController, tripId: String, state: MutableState<*>, flag: Boolean) =
    trip.TripScreens.checkFinishTrip(client, tripId, state as MutableState<JsonObject?>, flag)
