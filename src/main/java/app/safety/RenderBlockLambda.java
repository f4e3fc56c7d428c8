/*
 * Adapts one action callback into a two-argument function that renders a screen chosen by mode.
 * Modes 0 to 3 render SupportScreens.AccountScreen, mode 4 renders AppComposables.EarningsScreen,
 * and any other value renders AppComposables.CreditScreen. Each call passes the first argument
 * through, and the stored flags go through K.d_2.Y with the low bit set.
 */
package app.safety;

import app.ui.AppComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RenderBlockLambda implements Function2 {
    public final int mode;
    public final n3.a_2 action; // action callback
    public final int changedFlags; // changed flags

    public RenderBlockLambda(n3.a_2 action, int changed, int mode) {
        this.mode = mode;
        this.action = action;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        K.p_2 composer = (K.p_2) obj;
        // The second argument is unboxed before the switch, so a value that is not an Integer
        // throws ClassCastException in every mode.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int updated1 = K.d_2.Y(this.changedFlags | 1);
                SupportScreens.AccountScreen(this.action, composer, updated1);
                return Unit.INSTANCE;
            case 1:
                int updated2 = K.d_2.Y(this.changedFlags | 1);
                SupportScreens.AccountScreen(this.action, composer, updated2);
                return Unit.INSTANCE;
            case 2:
                int updated3 = K.d_2.Y(this.changedFlags | 1);
                SupportScreens.AccountScreen(this.action, composer, updated3);
                return Unit.INSTANCE;
            case 3:
                int updated4 = K.d_2.Y(this.changedFlags | 1);
                SupportScreens.AccountScreen(this.action, composer, updated4);
                return Unit.INSTANCE;
            case 4:
                int updated5 = K.d_2.Y(this.changedFlags | 1);
                // Mode 4 and the default branch cast the action to Function0, while the account
                // branches pass it as the stored n3.a_2.
                AppComposables.EarningsScreen((Function0) this.action, composer, updated5);
                return Unit.INSTANCE;
            default:
                int updated6 = K.d_2.Y(this.changedFlags | 1);
                AppComposables.CreditScreen((Function0) this.action, composer, updated6);
                return Unit.INSTANCE;
        }
    }
}
