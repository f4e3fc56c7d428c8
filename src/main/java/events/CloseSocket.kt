package events

import app.session.LiveSession
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Closes the realtime session (bye, close, no reconnect until it is started again): the
 * session's own teardown, LiveSession.stop().
 */
class CloseSocket(private val socket: LiveSession, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        socket.stop()
    }
}
