package app.safety

import app.auth.AppController
import app.trip.TripScreens
import kotlinx.coroutines.delay

class ImpressionLogger(private val client: AppController, private val popupId: String) {
    suspend operator fun invoke() {
        // Report the impression only after the popup has been visible for a while
        delay(1000L)
        // If the coroutine is cancelled during the delay, no impression is sent.
        TripScreens.launchAnalyticsCall(client, popupId, "IMPRESSION", null)
    }
}
