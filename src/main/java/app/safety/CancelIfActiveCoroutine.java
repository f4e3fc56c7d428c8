/*
 * Runs a one-shot step that asks the view model to send only when an error response was supplied.
 * f builds a fresh instance bound to the given continuation through j and calls l on it at once; l
 * never suspends and returns Unit.
 */
package app.safety;

import app.trip.map.MapHelpers;
import app.map.SafetyReportViewModel;

public final class CancelIfActiveCoroutine extends g3.i_2 implements n3.e_2 {
    public final ErrorResponse core;
    public final SafetyReportViewModel safetyReportViewModel;

    public CancelIfActiveCoroutine(ErrorResponse errorResponse, SafetyReportViewModel safetyReportViewModel, e3.d_2 continuation) {
        super(2, continuation);
        this.core = errorResponse;
        this.safetyReportViewModel = safetyReportViewModel;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        z3.u_2 p0 = (z3.u_2) obj;
        CancelIfActiveCoroutine cancelIfActiveCoroutine = (CancelIfActiveCoroutine) j((e3.d_2) obj2, p0);
        kotlin.Unit unit = a3.z_2.a;
        cancelIfActiveCoroutine.l(unit);
        return unit;
    }

    @Override
    public final e3.d_2 j(e3.d_2 continuation, Object obj) {
        return new CancelIfActiveCoroutine(this.core, this.safetyReportViewModel, continuation);
    }

    @Override
    public final Object l(Object obj) {
        Object coroutineSingletons = f3.a_2.COROUTINE_SUSPENDED;
        MapHelpers.throwOnFailure(obj);
        // A null response leaves nothing to act on, so send is skipped and l just returns Unit.
        if (this.core != null) {
            this.safetyReportViewModel.send();
        }
        return a3.z_2.a;
    }
}
