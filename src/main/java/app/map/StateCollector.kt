/*
 * Runs a LoadingStateWatcher inside session.observeState, using the lambda's receiver as its
 * SessionFlow source.
 */
package app.map

import app.trip.map.TripSession
import androidx.compose.runtime.MutableState

class StateCollector(private val flag: MutableState<Boolean>) {
    suspend fun run(session: TripSession) {
        session.observeState { LoadingStateWatcher(flag, this).run() }
    }
}
