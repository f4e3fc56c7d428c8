package trips

import androidx.compose.runtime.MutableState
import app.auth.AppController
import kotlinx.serialization.json.JsonObject

/** CompleteTripAction's name for the finish check: trip.TripScreens.checkFinishTrip does it. */
suspend fun loadFinishCheck(container: AppController, tripId: String, finishCheck: MutableState<JsonObject?>, askRider: Boolean) =
    trip.TripScreens.checkFinishTrip(container, tripId, finishCheck, askRider)
