/*
 * Runs a one-shot step that asks the stored launcher for the camera permission only while the
 * shared granted flag reads false. f makes a fresh instance through j, carrying the same launcher
 * and flag plus the given continuation, then calls l on it with Unit and returns Unit.
 */
package app.safety;

import app.trip.map.MapHelpers;

public final class CameraPermissionCoroutine extends g3.i_2 implements n3.e_2 {
    public final d.g_2 launcher;
    public final K.a0_2 cameraGranted;

    public CameraPermissionCoroutine(d.g_2 permissionLauncher, K.a0_2 mutableState, e3.d_2 continuation) {
        super(2, continuation);
        this.launcher = permissionLauncher;
        this.cameraGranted = mutableState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        z3.u_2 p0 = (z3.u_2) obj;
        CameraPermissionCoroutine cameraPermissionCoroutine = (CameraPermissionCoroutine) j((e3.d_2) obj2, p0);
        kotlin.Unit unit = a3.z_2.a;
        cameraPermissionCoroutine.l(unit);
        return unit;
    }

    @Override
    public final e3.d_2 j(e3.d_2 continuation, Object obj) {
        return new CameraPermissionCoroutine(this.launcher, this.cameraGranted, continuation);
    }

    @Override
    public final Object l(Object obj) {
        Object coroutineSingletons = f3.a_2.COROUTINE_SUSPENDED;
        MapHelpers.throwOnFailure(obj);
        // The flag is read when l runs, not when the instance was built, so a grant that arrived
        // in between skips the request.
        if (!((Boolean) this.cameraGranted.getValue()).booleanValue()) {
            this.launcher.j0("android.permission.CAMERA");
        }
        return a3.z_2.a;
    }
}
