/*
 * Carries state between calls to RoadCache2.setVersion: l saves the value it resumes with, sets
 * the sign bit of label and calls setVersion again with two nulls and itself.
 */
package app.roads;

public final class RoadsSaveContinuation extends g3.c_2 {
    public Object result;
    public int label;
    public final RoadCache2 owner;
    public H3.d_2 stateMap;
    public RoadCache2 cache;
    public String cityId;
    public String version;

    public RoadsSaveContinuation(RoadCache2 owner, g3.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.setVersion((String) null, (String) null, this);
    }
}
