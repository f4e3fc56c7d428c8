/*
 * Pairs a trip id with a safety session id; SafetyNoticeHandler emits these on recordingFlow.
 */
package app.safety;

public final class RecordingNotice {
    public final String tripId;
    public final String sessionId;

    public RecordingNotice(String tripId, String sessionId) {
        this.tripId = tripId;
        this.sessionId = sessionId;
    }
}
