/*
 * Runs a one-shot step that hands a new ExpireWait for the app controller, together with
 * core.scope, to z3.w_2.q, guarded by the static CallManager.handled flag. f builds a fresh
 * instance through j and calls l at once; l never suspends.
 */
package app.safety;

import app.actions.CallManager;
import app.actions.ExpireWait;
import app.auth.AppController;
import app.trip.map.MapHelpers;

public final class CoreInitCoroutine extends g3.i_2 implements n3.e_2 {
    public final AppController core;

    public CoreInitCoroutine(AppController appController, e3.d_2 continuation) {
        super(2, continuation);
        this.core = appController;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        z3.u_2 p0 = (z3.u_2) obj;
        CoreInitCoroutine coreInitCoroutine = (CoreInitCoroutine) j((e3.d_2) obj2, p0);
        kotlin.Unit unit = a3.z_2.a;
        coreInitCoroutine.l(unit);
        return unit;
    }

    @Override
    public final e3.d_2 j(e3.d_2 continuation, Object obj) {
        return new CoreInitCoroutine(this.core, continuation);
    }

    @Override
    public final Object l(Object obj) {
        Object coroutineSingletons = f3.a_2.COROUTINE_SUSPENDED;
        MapHelpers.throwOnFailure(obj);
        CallManager callManager = CallManager.INSTANCE;
        AppController core = this.core;
        o3.k_2.e(core, "core");
        // The flag lives on CallManager rather than on this instance, and it is set before the
        // hand-off, so once any run sets it, later runs of any instance skip the start while it
        // stays true.
        if (!CallManager.handled) {
            CallManager.handled = true;
            ExpireWait expireWait = new ExpireWait(core, null);
            z3.w_2.q(core.scope, null, expireWait, 3);
        }
        return a3.z_2.a;
    }
}
