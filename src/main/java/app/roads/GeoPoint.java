package app.roads;

/**
 * A point by latitude and longitude in degrees, as the simulated location fixes give it (written
 * from MultiActionLambda's location branch); distances go through LngLat, the roads' point.
 */
public final class GeoPoint {
    public final double latitude;
    public final double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** The same point as the roads name it. */
    public LngLat toLngLat() {
        return new LngLat(longitude, latitude);
    }
}
