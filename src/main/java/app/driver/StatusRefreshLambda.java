/*
 * Passes a SyncCallAction for one document id to z3.w_2.q on the app core's scope. Method f builds
 * a fresh copy through j with the given continuation and runs that copy's l with the Unit value.
 * Method j carries docId into the copy. Method l first hands its argument to h2.a_2.U and then
 * makes the call.
 */
package app.driver;

import app.actions.CallManager;
import app.actions.SyncCallAction;
import app.auth.AppController;

public final class StatusRefreshLambda extends g3.i_2 implements n3.e_2 {
    public final String docId;

    public StatusRefreshLambda(String str, e3.d_2 continuation) {
        super(2, continuation);
        docId = str;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        z3.u_2 scope = (z3.u_2) obj;
        StatusRefreshLambda statusRefreshLambda = (StatusRefreshLambda) j((e3.d_2) obj2, scope);
        kotlin.Unit unit = a3.z_2.a;
        statusRefreshLambda.l(unit);
        return unit;
    }

    @Override
    public final e3.d_2 j(e3.d_2 continuation, Object obj) {
        return new StatusRefreshLambda(docId, continuation);
    }

    @Override
    public final Object l(Object obj) {
        Object suspended = f3.a_2.COROUTINE_SUSPENDED;
        h2.a_2.U(obj);
        CallManager callManager = CallManager.INSTANCE;
        String id = docId;
        AppController core = CallManager.getCore();
        SyncCallAction syncCallAction = new SyncCallAction(id, null);
        // The action is built with docId and null, and the core is fetched each time rather than
        // stored in this object.
        z3.w_2.q(core.scope, null, syncCallAction, 3);
        return a3.z_2.a;
    }
}
