package app.driver

import app.pager.PagerUtils
import app.trip.TripSession
import kotlin.coroutines.Continuation

/**
 * Stateless; the session is supplied on each run call.
 */
internal class SessionObserver() : suspend (TripSession) -> Unit {
    /** The Java form (the offer screen's pointer block, `offerui.PointerBlock(2, null)`): the compiled block's arity and completion, unused. */
    constructor(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this()

    override suspend fun invoke(session: TripSession) = run(session)

    suspend fun run(session: TripSession) {
        PagerUtils.observe(session, null, null, MiscLambdas(4))
    }
}
