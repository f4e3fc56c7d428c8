/*
 * Immutable position x, y and heading, as produced by PoseTracker.poseAt. The 360 wrap there shows
 * that heading is in degrees, and it can fall outside 0 to 360.
 */
package app.roads;

public final class Pose {
    public final double x;
    public final double y;
    public final double heading;

    public Pose(double x, double y, double heading) {
        this.x = x;
        this.y = y;
        this.heading = heading;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Pose)) return false;
        Pose that = (Pose) o;
        // Each field is compared with Double.compare, so equality matches the
        // Double.hashCode-based hashCode.
        if (Double.compare(this.x, that.x) != 0) return false;
        if (Double.compare(this.y, that.y) != 0) return false;
        return Double.compare(this.heading, that.heading) == 0;
    }

    public final int hashCode() {
        int result = Double.hashCode(this.x);
        result = (result * 31) + Double.hashCode(this.y);
        return (result * 31) + Double.hashCode(this.heading);
    }

    public final String toString() {
        return "Shown(x=" + this.x + ", y=" + this.y + ", heading=" + this.heading + ")";
    }
}
