/*
 * Marks one city's cache file as just used by setting its modification time, which feeds the
 * lastModified order that evictOldest works by. f builds a fresh job through j and runs l, which
 * returns null when the owner has no store.
 */
package app.roads;

import a3.z_2;

public final class CacheTouchJob extends g3.i_2 implements n3.e_2 {
    public final String cityId;
    public final RoadCache2 owner;

    public CacheTouchJob(RoadCache2 owner, String cityId, e3.d_2 completion) {
        super(2, completion);
        this.owner = owner;
        this.cityId = cityId;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((CacheTouchJob) this.j((e3.d_2) completion, (z3.u_2) scope))
                .l(z_2.a);
    }

    @Override
    public final e3.d_2 j(e3.d_2 completion, Object value) {
        return new CacheTouchJob(this.owner, this.cityId, completion);
    }

    @Override
    public final Object l(Object result) {
        Object suspended = f3.a_2.COROUTINE_SUSPENDED;
        h2.a_2.U(result);
        RoadCache roadCache = this.owner.store;
        if (roadCache != null) {
            String cityId = this.cityId;
            o3.k_2.e(cityId, "cityId");
            // A missing file is not an error here, because File.setLastModified just returns
            // false.
            roadCache.fileFor(cityId).setLastModified(System.currentTimeMillis());
            return z_2.a;
        } else {
            return null;
        }
    }
}
