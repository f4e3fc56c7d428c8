package app.location;

/** The location source's state under the tracker's name: every LocationState is one of these. */
public final class TrackerState extends LocationState {
    public TrackerState(SimMode mode, Fix fix, String reason, boolean paused, int speedKmh, boolean arrived) {
        super(mode, fix, reason, paused, speedKmh, arrived);
    }
}
