/*
 * Triggers a pending-rating lookup whenever a socket state contains "ride_completed" while no
 * rating has been found yet.
 */
package app.safety

import M3.v_2
import app.auth.AppController
import androidx.compose.runtime.MutableState as a0_2

internal suspend fun pollingJobStarter(client: AppController, tripId: String, resultState: a0_2<v_2?>) {
    client.realtimeSocket.flowAdapter.collector.process { state, _ ->
        if (resultState.value == null && "ride_completed" in state) findPendingRating(client, tripId, resultState)
    }
}
