/*
 * Immutable longitude/latitude rectangle with value equality. GeoJsonParser fills it from the
 * extremes of the points it keeps, and RoadCache.write and CacheReadJob store it as four doubles
 * in the order minLng, minLat, maxLng, maxLat.
 */
package app.roads;

public final class Bounds {
    public final double minLng;
    public final double minLat;
    public final double maxLng;
    public final double maxLat;

    public Bounds(double minLng, double minLat, double maxLng, double maxLat) {
        this.minLng = minLng;
        this.minLat = minLat;
        this.maxLng = maxLng;
        this.maxLat = maxLat;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Bounds)) return false;
        Bounds that = (Bounds) o;
        // Double.compare makes NaN equal to NaN and tells 0.0 from -0.0, which matches
        // Double.hashCode below, so equal bounds always hash alike.
        if (Double.compare(this.minLng, that.minLng) != 0) return false;
        if (Double.compare(this.minLat, that.minLat) != 0) return false;
        if (Double.compare(this.maxLng, that.maxLng) != 0) return false;
        return Double.compare(this.maxLat, that.maxLat) == 0;
    }

    public final int hashCode() {
        int result = Double.hashCode(this.minLng);
        result = (result * 31) + Double.hashCode(this.minLat);
        result = (result * 31) + Double.hashCode(this.maxLng);
        return (result * 31) + Double.hashCode(this.maxLat);
    }

    public final String toString() {
        return "Bounds(minLng=" + this.minLng + ", minLat=" + this.minLat + ", maxLng=" + this.maxLng + ", maxLat=" + this.maxLat + ")";
    }
}
