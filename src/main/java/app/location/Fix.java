package app.location;

/** One position: degrees, speed (m/s) and bearing (degrees) when known, and the time in ms. */
public class Fix {
    public final double latitude;
    public final double longitude;
    public final Double speed;
    public final Double bearing;
    public final long time;

    public Fix(double latitude, double longitude, Double speed, Double bearing, long time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
        this.bearing = bearing;
        this.time = time;
    }

    /** The same position, speed and bearing at another time. */
    public static Fix withTime(Fix fix, long time) {
        return new Fix(fix.latitude, fix.longitude, fix.speed, fix.bearing, time);
    }

    @Override
    public String toString() {
        return "Fix(latitude=" + latitude + ", longitude=" + longitude + ", speed=" + speed
                + ", bearing=" + bearing + ", time=" + time + ")";
    }
}
