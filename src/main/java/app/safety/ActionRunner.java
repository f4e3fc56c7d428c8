/*
 * Wraps a no-argument action in a one-argument callback, with kind choosing the gate. Kind 0
 * expects layout coordinates and fires the action only when the element's window bounds have
 * positive width. Any other kind expects a Boolean result: on true it fires the action, otherwise
 * it reports a denied microphone to CallManager.
 */
package app.safety;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import layoutinfo.CoordinateMath;
import androidx.compose.ui.layout.LayoutCoordinates;
import app.actions.CallManager;

public final class ActionRunner implements Function1 {
    public final int kind;
    public final Function0 action;

    public ActionRunner(Function0 function0, int i) {
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LayoutCoordinates drawWithContent = (LayoutCoordinates) obj;
                Intrinsics.checkNotNullParameter(drawWithContent, "c");
                float width = CoordinateMath.boundsInWindow(drawWithContent).getWidth();
                // A zero-width element skips the action for this call.
                if (width > 0.0f) this.action.invoke();
                return Unit.INSTANCE;
            default:
                // Unboxing throws NullPointerException if obj is null.
                if (((Boolean) obj).booleanValue()) {
                    this.action.invoke();
                } else {
                    CallManager.INSTANCE.onMicDenied();
                }
                return Unit.INSTANCE;
        }
    }
}
