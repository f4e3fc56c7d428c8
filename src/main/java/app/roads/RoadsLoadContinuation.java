/*
 * Carries state between calls to RoadCache2.fetchRoads: l saves the value it resumes with, sets
 * the sign bit of label and calls fetchRoads again with two nulls and itself.
 */
package app.roads;

import app.api.CallSession;

public final class RoadsLoadContinuation extends g3.c_2 {
    public Object result;
    public int label;
    public final RoadCache2 owner;
    public Object saved;
    public String cityId;
    public CallSession session;

    public RoadsLoadContinuation(RoadCache2 owner, g3.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchRoads((String) null, (String) null, this);
    }
}
