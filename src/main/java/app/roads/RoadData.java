/*
 * Roads for one city, parsed or cached: the segments, their bounds (null when no point was kept)
 * and an optional attribution.
 */
package app.roads;

import java.util.ArrayList;

public final class RoadData {
    public final ArrayList segments;
    public final Bounds bounds;
    public final String attribution;

    public RoadData(ArrayList segments, Bounds bounds, String attribution) {
        this.segments = segments;
        this.bounds = bounds;
        this.attribution = attribution;
    }
}
