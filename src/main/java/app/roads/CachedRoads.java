/*
 * Road data read from the cache, with its stored version or null.
 */
package app.roads;

public final class CachedRoads {
    public final RoadData roads;
    public final String version;

    public CachedRoads(RoadData roads, String version) {
        this.roads = roads;
        this.version = version;
    }
}
