package app.roads;

/**
 * Pairs road data with the cityId it was loaded for.
 */
public final class RoadsEntry {
    public final RoadData roads;
    public final String cityId;

    public RoadsEntry(RoadData roads, String cityId) {
        o3.k_2.e(roads, "roads");
        this.roads = roads;
        this.cityId = cityId;
    }
}
