/*
 * Carries state between calls to RoadCache2.getRoads: l saves the value it resumes with, sets the
 * sign bit of label and calls getRoads again with null, false and itself. This class assigns only
 * owner, result and label.
 */
package app.roads;

public final class NetworkFetchContinuation extends g3.c_2 {
    public Object result;
    public int label;
    public final RoadCache2 owner;
    public RoadsEntry entry;
    public Object fresh;
    public boolean forceRefresh;
    public boolean fromCache;
    public H3.d_2 stateMap;
    public String cityId;
    public RoadCache2 cache;
    public Object resultValue;
    public long startedAt;
    public long now;
    public Object snapshot;

    public NetworkFetchContinuation(RoadCache2 owner, g3.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getRoads((String) null, false, this);
    }
}
