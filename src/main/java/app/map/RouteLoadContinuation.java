/*
 * Keeps the state of a suspended MapAttribution.loadLabelGroups call. The fields hold that call's
 * values between suspensions, and l stores the resumed result before calling loadLabelGroups again
 * with this object as its last argument.
 */
package app.map;

import app.roads.RoadData;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class RouteLoadContinuation extends g3.c_2 {
    public List sortedKeys;
    public ArrayList pending;
    public n3.c_2 callback;
    public PolylineWriter bounds;
    public RoadData graph;
    public int stateFlags;
    public HashMap tileMap;
    public List tileKeys;
    public ArrayList groupedTiles;
    public int count;
    public Object result;
    public int step;

    public RouteLoadContinuation(e3.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of stateFlags
        // as they were.
        this.stateFlags |= Integer.MIN_VALUE;
        return MapAttribution.loadLabelGroups(null, null, null, null, this);
    }
}
