/*
 * Coroutine body that, when run, fits the MapCamera to a Bounds unless ZoomGestureLambda has
 * already set the camera's ready flag; a null Bounds does nothing.
 */
package app.map;

import app.roads.Bounds;

public final class ReleaseCoroutine extends g3.i_2 implements n3.e_2 {
    public final Bounds handle;
    public final MapCamera owner;

    public ReleaseCoroutine(Bounds bounds, MapCamera mapCamera, e3.d_2 continuation) {
        super(2, continuation);
        this.handle = bounds;
        this.owner = mapCamera;
    }

    @Override
    public final Object f(Object scopeObj, Object continuationObj) {
        z3.u_2 scope = (z3.u_2) scopeObj;
        // f builds a fresh instance through j and runs its l directly with Unit. l has no
        // suspension point, so it returns Unit.
        ReleaseCoroutine coroutine = (ReleaseCoroutine) j((e3.d_2) continuationObj, scope);
        kotlin.Unit unit = a3.z_2.a;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final e3.d_2 j(e3.d_2 completion, Object value) {
        return new ReleaseCoroutine(handle, owner, completion);
    }

    @Override
    public final Object l(Object result) {
        Object suspended = f3.a_2.COROUTINE_SUSPENDED;
        h2.a_2.U(result);
        Bounds bounds = this.handle;
        if (bounds != null) {
            MapCamera mapCamera = this.owner;
            // Once a pan or pinch has set ready, the fit is skipped, so the camera stays where the
            // gesture left it.
            if (!mapCamera.ready) {
                MapCamera.fitBounds(mapCamera, bounds);
            }
        }
        return a3.z_2.a;
    }
}
