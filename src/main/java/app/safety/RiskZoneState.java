package app.safety;

/**
 * The risk zone a trip entered, as the safety screen reads it (zone name and warning note).
 * Written from its callers: SafetyScreens reads it, SafetyNoticeHandler makes it as RiskZoneEvent.
 */
public class RiskZoneState {
    public final String tripId;
    public final String zoneName;
    public final String note;

    public RiskZoneState(String tripId, String zoneName, String note) {
        this.tripId = tripId;
        this.zoneName = zoneName;
        this.note = note;
    }
}
