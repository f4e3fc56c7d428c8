package app.driver

import app.pager.PagerUtils
import app.trip.TripSession

/**
 * Stateless; the session is supplied on each run call.
 */
internal class SessionObserver {
    suspend fun run(session: TripSession) {
        PagerUtils.observe(session, null, null, MiscLambdas(4))
    }
}
