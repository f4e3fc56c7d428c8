/*
 * Runs a one-shot step that reports the current call error as a BAD toast and then updates the
 * global call state. The error is read from the state passed in, while the write goes to
 * CallManager.callState, whose own error is checked again before writing.
 */
package app.safety;

import app.actions.CallManager;
import app.actions.CallState;
import app.trip.map.MapHelpers;
import app.map.ComponentsKt;
import app.map.LogLevel;
import app.offer.ui.OfferUiUtils;
import app.ui.AppComposables;

public final class MicErrorCoroutine extends g3.i_2 implements n3.e_2 {
    public final K.a0_2 state;

    public MicErrorCoroutine(K.a0_2 mutableState, e3.d_2 continuation) {
        super(2, continuation);
        this.state = mutableState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        z3.u_2 p0 = (z3.u_2) obj;
        MicErrorCoroutine micErrorCoroutine = (MicErrorCoroutine) j((e3.d_2) obj2, p0);
        kotlin.Unit unit = a3.z_2.a;
        micErrorCoroutine.l(unit);
        return unit;
    }

    @Override
    public final e3.d_2 j(e3.d_2 continuation, Object obj) {
        return new MicErrorCoroutine(this.state, continuation);
    }

    // Shows the call error once, then clears it from the shared call state.
    @Override
    public final Object l(Object obj) {
        Object coroutineSingletons = f3.a_2.COROUTINE_SUSPENDED;
        MapHelpers.throwOnFailure(obj);
        Object error = ((CallState) this.state.getValue()).error;
        kotlin.Unit unit = a3.z_2.a;
        // No error means no toast and no write. The message is picked by type: the exact string
        // MIC_DENIED maps to the localized call.mic.denied text, a Throwable goes to
        // describeError, and any other value, such as a different string, goes to describeError
        // with null.
        if (error != null) {
            AppComposables.showToast(error.equals("MIC_DENIED") ? OfferUiUtils.localizedString("call.mic.denied")
                    : ComponentsKt.describeError(error instanceof Throwable ? (Throwable) error : null), LogLevel.BAD);
            C3.H_2 callState = new C3.H_2((kotlinx.coroutines.flow.MutableStateFlow) CallManager.callState);
            // The write happens only if the global error is non-null, so no update is made when it
            // is already null.
            if (((CallState) callState.getValue()).error != null) {
                CallState value = (CallState) callState.getValue();
                o3.k_2.e(value, "it");
                callState.j(null, CallState.copy(value, null, null, false, false, null, null, 47));
            }
        }
        return unit;
    }
}
