/*
 * Immutable value holding a phase, a trip id, a kind, a session JSON object, a start time, the
 * made and sent counts and an error value. copy builds a new instance from an existing one,
 * choosing field by field under a bit mask. The four-argument constructor fills defaults under its
 * own mask, where a set bit works the other way round and substitutes a default. equals, hashCode
 * and toString each cover all eight fields.
 */
package app.driver;

import kotlinx.serialization.json.JsonObject;
import java.io.Serializable;

public final class RecState {
    public final RecPhase phase;
    public final String tripId;
    public final String kind;
    public final JsonObject session;
    public final Long startedAt;
    public final int made;
    public final int sent;
    /**
     * Typed as Object: copy accepts any Serializable here, and the four-argument constructor
     * stores either the string "UNSUPPORTED" or null.
     */
    public final Object error;

    public RecState(RecPhase phase, String tripId, String kind, JsonObject session, Long startedAt, int made, int sent, Object error) {
        this.phase = phase;
        this.tripId = tripId;
        this.kind = kind;
        this.session = session;
        this.startedAt = startedAt;
        this.made = made;
        this.sent = sent;
        this.error = error;
    }

    // A set bit in mask keeps the current value of that field
    public static RecState copy(RecState state, RecPhase phase, JsonObject session, Long startedAt, int made, int sent, Serializable error, int mask) {
        // Example: mask 0x60 sets bits 0x20 and 0x40, so made and sent come from state while
        // phase, session, startedAt and error take the arguments.
        RecPhase newPhase = (mask & 1) != 0 ? state.phase : phase;
        // tripId and kind are always carried over from state, so bits 2 and 4 have no effect in
        // copy.
        String tripId = state.tripId;
        String kind = state.kind;
        JsonObject newSession = (mask & 8) != 0 ? state.session : session;
        Long newStartedAt = (mask & 0x10) != 0 ? state.startedAt : startedAt;
        int newMade = (mask & 0x20) != 0 ? state.made : made;
        int newSent = (mask & 0x40) != 0 ? state.sent : sent;
        Object newError = (mask & 0x80) != 0 ? state.error : error;
        return new RecState(newPhase, tripId, kind, newSession, newStartedAt, newMade, newSent, newError);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecState)) {
            return false;
        }
        RecState other = (RecState) o;
        RecPhase otherPhase = other.phase;
        // phase is compared by reference, not with equals.
        if (this.phase != otherPhase) {
            return false;
        }
        if (!o3.k_2.a(tripId, other.tripId)) {
            return false;
        }
        if (!o3.k_2.a(kind, other.kind)) {
            return false;
        }
        if (!o3.k_2.a(session, other.session)) {
            return false;
        }
        if (!o3.k_2.a(startedAt, other.startedAt)) {
            return false;
        }
        if (made != other.made) {
            return false;
        }
        if (sent != other.sent) {
            return false;
        }
        if (!o3.k_2.a(error, other.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // phase is dereferenced without a null check, so hashing an instance with a null phase
        // throws; the nullable fields add 0 when null.
        int result = phase.hashCode() * 31;
        String tripId = this.tripId;
        int result1 = (result + (tripId == null ? 0 : tripId.hashCode())) * 31;
        String kind = this.kind;
        int result2 = (result1 + (kind == null ? 0 : kind.hashCode())) * 31;
        JsonObject session = this.session;
        int result3 = (result2 + (session == null ? 0 : session.hashCode())) * 31;
        Long startedAt = this.startedAt;
        int result4 = (result3 + (startedAt == null ? 0 : startedAt.hashCode())) * 31;
        int result5 = q.i_2.b(made, result4, 31);
        int result6 = q.i_2.b(sent, result5, 31);
        Object error = this.error;
        return result6 + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RecState(phase=" + phase + ", tripId=" + tripId + ", kind=" + kind + ", session=" + session + ", startedAt=" + startedAt
                + ", made=" + made + ", sent=" + sent + ", error=" + error + ")";
    }

    /**
     * A set bit substitutes a default: 1 gives RecPhase.IDLE, 2 a null tripId, 4 a null kind.
     * Session and startedAt are always null and both counts 0. error is "UNSUPPORTED" unless bit
     * 0x80 is set. Example: mask 0x87 yields IDLE, null, null, null, null, 0, 0, null.
     */
    public RecState(RecPhase phase, String tripId, String kind, int mask) {
        this((mask & 1) != 0 ? RecPhase.IDLE : phase, (mask & 2) != 0 ? null : tripId, (mask & 4) != 0 ? null : kind, null, null, 0, 0,
                (mask & 0x80) == 0 ? "UNSUPPORTED" : null);
    }
}
