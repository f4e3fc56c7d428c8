package app.location;

/** A fix the device reported (android.location.Location), with its accuracy in metres and provider. */
public final class LocationFix extends Fix {
    public final double accuracy;
    public final String provider;

    public LocationFix(double latitude, double longitude, Double speed, Double bearing, long time,
                       double accuracy, String provider) {
        super(latitude, longitude, speed, bearing, time);
        this.accuracy = accuracy;
        this.provider = provider;
    }
}
