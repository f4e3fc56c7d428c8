/*
 * Carries state between calls to RoadCache2.requestRefresh: l saves the value it resumes with,
 * sets the sign bit of label and calls requestRefresh again with null, false and itself; this
 * class assigns only owner, result and label.
 */
package app.roads;

public final class CacheClearContinuation extends g3.c_2 {
    public Object result;
    public int label;
    public final RoadCache2 owner;
    public Object fresh;
    public boolean forceRefresh;
    public H3.d_2 stateMap;
    public String cityId;
    public RoadCache2 cache;
    public Object resultValue;
    public long startedAt;

    public CacheClearContinuation(RoadCache2 owner, g3.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestRefresh((String) null, false, this);
    }
}
