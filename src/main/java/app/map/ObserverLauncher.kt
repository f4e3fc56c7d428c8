/*
 * Builds a ZoomGestureLambda for the camera, wraps it in a PagerCallback with a null second
 * argument, and runs that with the trip session.
 */
package app.map

import app.pager.PagerCallback
import app.trip.map.TripSession
import app.ui.AppComposables

class ObserverLauncher(
    private val camera: MapCamera,
) {
    suspend fun run(session: TripSession) {
        val e = null
        val action = ZoomGestureLambda(camera)
        AppComposables.runWithContext(session, PagerCallback(action, e))
    }
}
