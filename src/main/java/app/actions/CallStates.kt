package app.actions

import kotlinx.serialization.json.JsonObject

// The Kotlin callers' names for the fields of CallState (the Java value class serves): the phase
// is read as `status`, the call object as `session`, `callInfo` or `payload`, the speaker flag as
// `speakerOn`, an error code (a String held in `error`) as `errorCode`.

val CallState.status: CallStatus get() = phase

val CallState.session: JsonObject? get() = call

val CallState.callInfo: JsonObject? get() = call

val CallState.payload: JsonObject? get() = call

val CallState.speakerOn: Boolean get() = speaker

val CallState.errorCode: String? get() = error as? String

val CallState.connectedAtMs: Long? get() = connectedAt

/**
 * A fresh state: IDLE, no call, not muted, earpiece, no error. The call may be given as `session`
 * or `call`.
 */
fun CallState(
    status: CallStatus = CallStatus.IDLE,
    session: JsonObject? = null,
    call: JsonObject? = session,
    muted: Boolean = false,
    speakerOn: Boolean = false,
    error: Any? = null,
    connectedAt: Long? = null,
): CallState = CallState(status, call, muted, speakerOn, error, connectedAt)

/**
 * A copy with the named fields replaced; the call goes by any of its names (`session`, `call`,
 * `callInfo`), the error by `error` or `errorCode`.
 */
fun CallState.copy(
    status: CallStatus = phase,
    session: JsonObject? = this.call,
    call: JsonObject? = session,
    callInfo: JsonObject? = call,
    muted: Boolean = this.muted,
    speakerOn: Boolean = speaker,
    error: Any? = this.error,
    errorCode: Any? = error,
    connectedAt: Long? = this.connectedAt,
): CallState = CallState(status, callInfo, muted, speakerOn, errorCode, connectedAt)
