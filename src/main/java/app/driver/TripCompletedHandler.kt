package app.driver

import android.content.Context
import androidx.compose.runtime.MutableState
import app.actions.WakeLocks as WakeLockHelper
import app.actions.WakeLockKind
import app.auth.AppController
import app.trip.TripScreens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

/**
 * Handles a completed trip stage by:
 * - Passing the "<tripId>:COMPLETED" key to [WakeLockHelper]
 * - Launching the follow-up job for the trip
 * - Refreshing the matching trip after a short delay
 * - Collecting realtime commands for the trip until cancelled
 */
internal suspend fun handleTripCompleted(
  coroutineScope: CoroutineScope,
  context: Context,
  tripId: String,
  appController: AppController,
  tripPayload: JsonObject,
  panelHolder: MutableState<TripPanel?>,
  errorHolder: MutableState<String?>
) {
  // The owner key is tripId + ":COMPLETED", for example "t1:COMPLETED".
  WakeLockHelper.release(
    context = context,
    kind = WakeLockKind.TRIP,
    ownerKey = tripId + ":COMPLETED"
  )

  coroutineScope.launch {
    AcceptOfferJob(
      appController = appController,
      panel = tripPayload,
      tripId = tripId,
      panelHolder = panelHolder
    )
  }

  coroutineScope.launch {
    // The refresh runs three seconds later, alongside the follow-up job.
    delay(3000)
    TripScreens.refreshMatchingTrip(appController, tripPayload, tripId, panelHolder)
  }

  // Collecting suspends here, so this function returns only when the flow ends or the coroutine is
  // cancelled.
  appController.realtimeSocket.commands.flow.collect(
    CommandCollector(
      tripId = tripId,
      appController = appController,
      tripPayload = tripPayload,
      panelHolder = panelHolder,
      errorHolder = errorHolder
    )
  )
}
