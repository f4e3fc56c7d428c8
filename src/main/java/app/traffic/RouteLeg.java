/*
 * Holds a leg's segment list and its duration in milliseconds; the id is passed to k_2.e and not
 * stored.
 */
package app.traffic;

import java.util.ArrayList;

import o3.k_2;

public final class RouteLeg {
    public final ArrayList segments;
    public final long durationMillis;

    public RouteLeg(String id, ArrayList segments, long durationMillis) {
        k_2.e(id, "id");
        this.segments = segments;
        this.durationMillis = durationMillis;
    }
}
