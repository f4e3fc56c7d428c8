// H.q_2 stands for androidx.compose.material3.CheckboxKt (a: Checkbox(checked, onCheckedChange) as its callers call it; the false / null after them are the placeholders of defaulted parameters, so enabled and colours keep their defaults): the real Checkbox draws.
package H;

import androidx.compose.runtime.Composer;

public final class q_2 {
    private q_2() {
    }

    /** Checkbox(checked, onCheckedChange): modifier, enabled, colors and interactionSource keep their defaults. */
    @SuppressWarnings("unchecked")
    public static void a(Boolean checked, n3.c_2 onCheckedChange, boolean enabled, Object colors, Composer composer, int changed) {
        kotlin.jvm.functions.Function1 onChange = onCheckedChange;
        androidx.compose.material3.CheckboxKt.Checkbox(checked, onChange, null, false, null, null, composer, 0, 60);
    }
}
