/*
 * Forwards stored arguments to one of two calls, chosen by which constructor ran. The View
 * constructor sets kind 0 and calls TraversalBase.AnchoredPopupLayout; the String constructor sets
 * kind 1 and calls AppComposables.CreditAmountDialog. Both pass offset as the long argument and
 * send a constant through K.d_2.Y as the changed value.
 */
package app.map;

import android.view.View;

import app.recorder.compose.TraversalBase;
import app.ui.AppComposables;

public final class ViewHostLambda implements n3.e_2 {
    public final int kind;
    public final Object view;
    /**
     * A K.a0_2 popup state for kind 0, or an n3.a_2 callback for kind 1.
     */
    public final Object state;
    public final long offset;
    public final a3.e_2 action;

    public ViewHostLambda(View view, K.a0_2 state, long offset, S.a_2 action, int flags) {
        this.kind = 0;
        this.view = view;
        this.state = state;
        this.offset = offset;
        this.action = action;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                K.p_2 composer = (K.p_2) composerObj;
                ((Integer) changedObj).getClass();
                int changed = K.d_2.Y(3073);
                View view = (View) this.view;
                TraversalBase.AnchoredPopupLayout(view, (androidx.compose.runtime.State) this.state, offset, (S.a_2) this.action, composer, changed);
                return a3.z_2.a;
            }
            default: {
                K.p_2 composer = (K.p_2) composerObj;
                ((Integer) changedObj).getClass();
                int changed = K.d_2.Y(385);
                String str = (String) this.view;
                // state and action are cast to Function0 here, so the n3.a_2 values given to the
                // String constructor must also be Function0 instances.
                AppComposables.CreditAmountDialog(str, offset, (kotlin.jvm.functions.Function0) this.state, (kotlin.jvm.functions.Function0) this.action, composer, changed);
                return a3.z_2.a;
            }
        }
    }

    public ViewHostLambda(String view, long offset, n3.a_2 state, n3.a_2 action, int flags) {
        this.kind = 1;
        this.view = view;
        this.offset = offset;
        this.state = state;
        this.action = action;
    }
}
