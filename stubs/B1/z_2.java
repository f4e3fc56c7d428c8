// B1.z_2 stands for a compiled lambda of androidx.compose.ui.window (kind 5: the dialog's back-press callback, OnBackPressedCallback -> the held Function0); it calls the function it holds.
package B1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class z_2 implements Function1<Object, Object> {
    public final Object target;
    public final int kind;

    public z_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** The callback (argument) is not read: the held function runs. */
    @Override
    public Object invoke(Object callback) {
        ((Function0<?>) target).invoke();
        return Unit.INSTANCE;
    }
}
