package app.map

import androidx.compose.runtime.MutableState
import app.roads.RoadData
import kotlinx.coroutines.delay

/** Sets the flag for five seconds when the session carries an attribution. */
suspend fun FlagResetJob(session: RoadData?, flagState: MutableState<Boolean>) {
    // A null session or attribution leaves the flag unchanged.
    if (session?.attribution == null) return
    flagState.value = true
    delay(5000L)
    flagState.value = false
}
