/*
 * Holds one immutable view of a call: its phase, call payload, mute and speaker flags, an error
 * and the time it connected. New states come from the masked copy helper or the masked constructor
 * rather than by mutation. Value equality lets the state flow in CallManager skip updates that
 * change nothing.
 */
package app.actions;

import java.io.Serializable;

import kotlinx.serialization.json.JsonObject;
import kotlin.jvm.internal.Intrinsics;

/** Immutable snapshot of the current call. */
public final class CallState {
    public final CallStatus phase;
    public final JsonObject call;
    public final boolean muted;
    public final boolean speaker;
    public final Object error;
    public final Long connectedAt;

    public CallState(CallStatus phase, JsonObject call, boolean muted, boolean speaker, Object error, Long connectedAt) {
        this.phase = phase;
        this.call = call;
        this.muted = muted;
        this.speaker = speaker;
        this.error = error;
        this.connectedAt = connectedAt;
    }

    /** Builds a new state, taking every field whose bit is set in `mask` from [state]. */
    public static CallState copy(CallState state, CallStatus phase, JsonObject call, boolean muted, boolean speaker,
                                 Serializable error, Long connectedAt, int mask) {
        // A set bit keeps the old field and a clear bit takes the argument; bits 1, 2, 4, 8, 0x10
        // and 0x20 map in order to phase, call, muted, speaker, error and connectedAt. For
        // example, mask 30 (2+4+8+0x10) keeps call, muted, speaker and error, and replaces phase
        // and connectedAt.
        CallStatus newPhase = (mask & 1) != 0 ? state.phase : phase;
        JsonObject newCall = (mask & 2) != 0 ? state.call : call;
        boolean newMuted = (mask & 4) != 0 ? state.muted : muted;
        boolean newSpeaker = (mask & 8) != 0 ? state.speaker : speaker;
        Object newError = (mask & 0x10) != 0 ? state.error : error;
        Long newConnectedAt = (mask & 0x20) != 0 ? state.connectedAt : connectedAt;
        return new CallState(newPhase, newCall, newMuted, newSpeaker, newError, newConnectedAt);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CallState)) return false;
        CallState callState = (CallState) o;
        if (phase != callState.phase) return false;
        if (!Intrinsics.areEqual(this.call, callState.call)) return false;
        if (this.muted != callState.muted) return false;
        if (this.speaker != callState.speaker) return false;
        if (!Intrinsics.areEqual(this.error, callState.error)) return false;
        if (!Intrinsics.areEqual(this.connectedAt, callState.connectedAt)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field in declaration order with multiplier 31 and counts a null call, error
        // or connectedAt as 0, so it covers the same fields that equals compares.
        int hashCode = phase.hashCode() * 31;
        hashCode = (hashCode + (call == null ? 0 : call.hashCode())) * 31;
        hashCode = (hashCode + Boolean.hashCode(muted)) * 31;
        hashCode = (hashCode + Boolean.hashCode(speaker)) * 31;
        hashCode = (hashCode + (error == null ? 0 : error.hashCode())) * 31;
        return hashCode + (connectedAt != null ? connectedAt.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CallState(phase=" + phase + ", call=" + call + ", muted=" + muted + ", speaker=" + speaker + ", error=" + error + ", connectedAt=" + connectedAt + ')';
    }

    /** Builds a state with defaults for every field whose bit is set in `mask`; never muted. */
    public CallState(CallStatus phase, JsonObject call, boolean speaker, Exception error, int mask) {
        // Bit 1 resets phase to IDLE, 2 clears call, 8 clears speaker and 0x10 clears error; muted
        // is always false and connectedAt always null, whatever the mask. For example, mask 0x1B
        // gives an idle state with no call, speaker off and no error.
        this((mask & 1) != 0 ? CallStatus.IDLE : phase, (mask & 2) != 0 ? null : call, false,
                (mask & 8) != 0 ? false : speaker, (mask & 0x10) != 0 ? null : error, null);
    }
}
