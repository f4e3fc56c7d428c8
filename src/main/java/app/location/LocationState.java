package app.location;

/**
 * What the location source shows: its mode, the current fix, why no fix comes (null while fixes
 * arrive), whether the simulated drive is paused, its speed in km/h, and whether it reached the
 * end of its route. Every state is a {@link TrackerState} (the tracker's name for the same
 * thing); {@code lastFix} is {@code fix} under the name the tracker's callers read.
 */
public class LocationState {
    public final SimMode mode;
    public final Fix fix;
    public final Fix lastFix;
    public final String reason;
    public final boolean paused;
    public final int speedKmh;
    public final boolean arrived;

    LocationState(SimMode mode, Fix fix, String reason, boolean paused, int speedKmh, boolean arrived) {
        this.mode = mode;
        this.fix = fix;
        this.lastFix = fix;
        this.reason = reason;
        this.paused = paused;
        this.speedKmh = speedKmh;
        this.arrived = arrived;
    }

    public final SimMode getSimMode() {
        return mode;
    }

    /**
     * A copy with the given values; each bit of [mask] keeps the state's own value instead:
     * 1 mode, 2 fix, 4 reason, 8 paused, 16 speedKmh, 32 arrived.
     */
    public static TrackerState copy(LocationState state, SimMode mode, Fix fix, String reason, boolean paused,
                                    int speedKmh, boolean arrived, int mask) {
        return new TrackerState(
                (mask & 1) != 0 ? state.mode : mode,
                (mask & 2) != 0 ? state.fix : fix,
                (mask & 4) != 0 ? state.reason : reason,
                (mask & 8) != 0 ? state.paused : paused,
                (mask & 16) != 0 ? state.speedKmh : speedKmh,
                (mask & 32) != 0 ? state.arrived : arrived);
    }

    public static TrackerState copy$default(LocationState state, SimMode mode, Fix fix, String reason, boolean paused,
                                            int speedKmh, boolean arrived, int mask) {
        return copy(state, mode, fix, reason, paused, speedKmh, arrived, mask);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocationState)) return false;
        LocationState that = (LocationState) o;
        return mode == that.mode && java.util.Objects.equals(fix, that.fix) && java.util.Objects.equals(reason, that.reason)
                && paused == that.paused && speedKmh == that.speedKmh && arrived == that.arrived;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(mode, fix, reason, paused, speedKmh, arrived);
    }

    @Override
    public String toString() {
        return "LocationState(mode=" + mode + ", fix=" + fix + ", reason=" + reason + ", paused=" + paused
                + ", speedKmh=" + speedKmh + ", arrived=" + arrived + ")";
    }
}
