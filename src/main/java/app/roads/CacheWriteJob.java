/*
 * Writes one city's roads and version through the owner's RoadCache. f builds a fresh job through
 * j and runs l with the captured city, roads and version.
 */
package app.roads;

import a3.z_2;

public final class CacheWriteJob extends g3.i_2 implements n3.e_2 {
    public final RoadData roads;
    public final RoadCache2 owner;
    public final String cityId;
    public final String version;

    public CacheWriteJob(
        RoadCache2 owner,
        String cityId,
        RoadData roads,
        String version,
        e3.d_2 completion
    ) {
        super(2, completion);
        this.owner = owner;
        this.cityId = cityId;
        this.roads = roads;
        this.version = version;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((CacheWriteJob) this.j((e3.d_2) completion, (z3.u_2) scope))
                .l(z_2.a);
    }

    @Override
    public final e3.d_2 j(e3.d_2 completion, Object value) {
        return new CacheWriteJob(this.owner, this.cityId, this.roads, this.version, completion);
    }

    @Override
    public final Object l(Object result) {
        kotlin.Unit unit = z_2.a;
        Object suspended = f3.a_2.COROUTINE_SUSPENDED;
        h2.a_2.U(result);

        try {
            RoadCache store = this.owner.store;
            // Null means that no store exists; a successful write and a failed write both return
            // the same unit value.
            if (store == null) {
                return null;
            } else {
                store.write(this.cityId, this.roads, this.version);
                return unit;
            }
        } catch (Exception e) {
            return unit;
        }
    }
}
