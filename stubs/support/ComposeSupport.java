// support.ComposeSupport is a readable name of merged Compose helpers: `sp` (Int.sp as a packed TextUnit, u2.b_2.J) and `rememberSaveable` (RememberSaveableKt, the callers' changed and default masks handed on).
package support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static long sp(int value) {
        return u2.b_2.J(value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int defaults) {
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ? extends Object>) saver, null, (Function0<Object>) init,
                composer, changed, defaults);
    }
}
