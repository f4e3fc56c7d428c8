/*
 * Builds a ResultMapper at index 3 and a CameraGestureHandler that shares the camera and the state
 * flag, then passes both to CameraFlow.collect for the session.
 */
package app.map

import app.actions.ResultMapper
import app.pager.CameraFlow
import app.trip.map.TripSession
import androidx.compose.runtime.MutableState

class SemanticsCollector(
    private val camera: MapCamera,
    private val state: MutableState<Boolean>,
) {
    suspend fun run(session: TripSession) {
        val msg = ResultMapper(camera, 3)
        val url = CameraGestureHandler(state, camera)
        CameraFlow.collect(session, msg, null, url)
    }
}
