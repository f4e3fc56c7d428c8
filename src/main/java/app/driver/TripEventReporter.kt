/*
 * Posts one trip command chosen by kind: 0 arrived, 1 pause, 2 resume, and any other value start.
 */
package app.driver

import app.auth.AppController
import app.traffic.PreviewRenderer
import app.trip.TripScreens

internal class TripEventReporter(
    private val kind: Int,
    private val api: AppController,
    private val tripId: String,
    private val callback: PreviewRenderer
) {
    suspend fun run() {
        // Example: kind 5 falls through to else and posts "start".
        val event = when (this.kind) {
            0 -> "arrived"
            1 -> "pause"
            2 -> "resume"
            else -> "start"
        }
        TripScreens.postTripCommand(this.api, this.tripId, this.callback, event)
    }
}
