/*
 * Click action that resets a state value and then runs a callback: kind 0 sets it to "main", every
 * other kind to null.
 */
package app.safety;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ValueResetAction implements Function0 {
    /**
     * Set by the caller; 1 and any value other than 0 behave the same.
     */
    public final int kind;
    public final Function0 onDone;
    public final MutableState state;

    public ValueResetAction(Function0 onDone, MutableState state, int i) {
        this.kind = i;
        this.onDone = onDone;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The state is written before onDone runs, so the callback already sees the new
                // value.
                this.state.setValue("main");
                this.onDone.invoke();
                return Unit.INSTANCE;
            case 1:
                this.state.setValue((Object) null);
                this.onDone.invoke();
                return Unit.INSTANCE;
            default:
                this.state.setValue((Object) null);
                this.onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}
