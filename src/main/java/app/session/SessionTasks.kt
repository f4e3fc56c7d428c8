package app.session

import kotlinx.coroutines.delay
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The session's own coroutines that its compiled Java names (AppType, ReauthCoroutine, ApiError,
// SessionPumpCoroutine) and the hello wait. Each is a block for z3.w_2.q (launch): called with the
// scope and the coroutine's continuation, like the Java suspend lambdas next to it.

@Suppress("UNCHECKED_CAST")
private fun runTask(completion: Any?, body: suspend () -> Unit): Any? =
    body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

/** Connects the session after [delayMs] (0: now) with a current access token. */
class AppType(@JvmField val session: LiveSession, @JvmField val delayMs: Long, completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    constructor(session: LiveSession, completion: Continuation<*>?) : this(session, 0L, completion)

    override fun invoke(scope: Any?, completion: Any?): Any? = runTask(completion) {
        if (delayMs > 0) delay(delayMs)
        if (session.running) {
            // Seen by ReconnectIfStale, which then leaves this attempt alone.
            session.connectionState.updateState(null, ConnectionState.CONNECTING)
            session.openSocket(session.api.accessToken())
        }
    }
}

/**
 * The server said the token is expired or missing: the tokens are refreshed and the socket
 * reopened with the new one. A refresh that ended the session (401/403) stops the session; one
 * that failed otherwise closes the socket, so the usual reconnect retries.
 */
class ReauthCoroutine(@JvmField val session: LiveSession, completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? = runTask(completion) {
        if (session.api.refreshSession()) {
            session.openSocket(session.api.accessToken())
        } else if (session.api.session.value == null) {
            session.stop()
        } else {
            session.closeSocket(4000, "reauth failed")
        }
    }
}

/**
 * Acknowledges the highest event seq received, a short while after the frame that raised it, so a
 * burst of frames shares one ack.
 */
class ApiError(@JvmField val session: LiveSession, completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? = runTask(completion) {
        delay(ACK_DELAY_MS)
        val seq = session.lastSeq
        if (seq > session.ackedSeq && session.send(buildJsonObject { put("ack", buildJsonObject { put("last_seq", seq) }) })) {
            session.ackedSeq = seq
        }
    }

    companion object {
        const val ACK_DELAY_MS = 200L
    }
}

/** Started by each hello: tells onOpen, then runs the pump (LiveSession.runLoop). */
class SessionPumpCoroutine(@JvmField val session: LiveSession, completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        session.onOpen.invoke()
        return LiveSession.runLoop(session, completion as Continuation<Any?>)
    }
}

/** The wait for the hello of a socket just opened (LiveSession.awaitWithTimeout). */
class HelloTimeout(@JvmField val session: LiveSession, completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = LiveSession.awaitWithTimeout(session, completion as Continuation<Any?>)
}
