/*
 * Cancellation listener whose behaviour is chosen by kind. Kind 0 calls a(null) on its target. Any
 * other kind forwards J_2.b to both e and f of the target's d listener. The target's type must
 * match kind, or the cast fails.
 */
package app.compat;

import B.m0_2;
import E0.J_2;
import F.T_2;
import android.os.CancellationSignal;
import z3.l0_2;

/** OnCancelListener implementations. */
public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelListener(Object target, int tag) {
        this.kind = tag;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        switch (this.kind) {
            case 0: {
                l0_2 callJobHandle = (l0_2) this.target;
                callJobHandle.a(null);
                return;
            }
            default: {
                T_2 pendingRequest = (T_2) this.target;
                // A null target or null listener makes cancel do nothing. d is read again before
                // the second call, so if e clears it, f is skipped.
                if (pendingRequest != null) {
                    m0_2 listener = pendingRequest.d;
                    if (listener != null) {
                        listener.e(J_2.b);
                    }
                    m0_2 listener2 = pendingRequest.d;
                    if (listener2 != null) {
                        listener2.f(J_2.b);
                    }
                }
            }
        }
    }
}
