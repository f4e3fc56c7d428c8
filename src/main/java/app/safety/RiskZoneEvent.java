package app.safety;

/** The name SafetyNoticeHandler makes a RiskZoneState under. */
public final class RiskZoneEvent extends RiskZoneState {
    public RiskZoneEvent(String tripId, String zoneName, String note) {
        super(tripId, zoneName, note);
    }
}
