// RecState (Java) under the Kotlin forms RecordingController uses: the no-argument constructor (IDLE, no error) and copy with named arguments (tripId and kind carried over, as RecState.copy does).
package app.driver

import kotlinx.serialization.json.JsonObject

/** RecState's default state: IDLE, no trip, kind, session or error (the mask form with every default bit set). */
fun RecState(): RecState = RecState(RecPhase.IDLE, null, null, 0x87)

fun RecState.copy(
    phase: RecPhase = this.phase,
    session: JsonObject? = this.session,
    startedAt: Long? = this.startedAt,
    made: Int = this.made,
    sent: Int = this.sent,
    error: Any? = this.error,
): RecState = RecState(phase, tripId, kind, session, startedAt, made, sent, error)
