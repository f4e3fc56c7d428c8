package app.roads;

/**
 * Pairs road data with the etag (version) it was loaded under.
 */
public final class RoadsEntry {
    public final RoadData roads;
    public final String etag;

    public RoadsEntry(RoadData roads, String etag) {
        o3.k_2.e(roads, "roads");
        this.roads = roads;
        this.etag = etag;
    }
}
