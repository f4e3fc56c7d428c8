/*
 * Longitude/latitude pair with value equality. GeoJsonParser collects these from coordinates
 * before projecting them and uses their raw values for the bounds.
 */
package app.roads;

public final class LngLat {
    public final double lng;
    public final double lat;

    public LngLat(double lng, double lat) {
        this.lng = lng;
        this.lat = lat;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LngLat)) return false;
        LngLat that = (LngLat) o;
        // Double.compare treats NaN as equal to itself, which keeps equals consistent with
        // hashCode.
        if (Double.compare(this.lng, that.lng) != 0) return false;
        return Double.compare(this.lat, that.lat) == 0;
    }

    public final int hashCode() {
        int result = Double.hashCode(this.lng);
        return (result * 31) + Double.hashCode(this.lat);
    }

    public final String toString() {
        return "LngLat(lng=" + this.lng + ", lat=" + this.lat + ")";
    }
}
