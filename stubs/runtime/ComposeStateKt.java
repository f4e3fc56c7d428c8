// Stands for androidx.compose.runtime's SnapshotStateKt under a readable name: `mutableState` / `mutableStateOf` = mutableStateOf(value, policy); its composer members are K.d_2's: `updateChangedFlags` / `changedFlags` (K.d_2.Y), `set` / `setNodeValue` (Updater.set, K.d_2.V).
package runtime;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class ComposeStateKt {
    protected ComposeStateKt() {
    }

    public static ObservableState mutableStateOf(Object value, K.U_2 policy) {
        MutableState<Object> real = SnapshotStateKt.mutableStateOf(value, policy.real);
        return new ObservableState(real, policy.real);
    }

    public static ObservableState mutableState(Object value, K.U_2 policy) {
        return mutableStateOf(value, policy);
    }

    /** updateChangedFlags(flags) */
    public static int updateChangedFlags(int flags) {
        return K.d_2.Y(flags);
    }

    /** updateChangedFlags(flags) */
    public static int changedFlags(int flags) {
        return K.d_2.Y(flags);
    }

    /** Updater.set(value, block) */
    public static void set(androidx.compose.runtime.Composer composer, Object value, kotlin.jvm.functions.Function2 block) {
        K.d_2.V(composer, value, block);
    }

    /** Updater.set(value, block) */
    public static void setNodeValue(androidx.compose.runtime.Composer composer, Object value, kotlin.jvm.functions.Function2 block) {
        K.d_2.V(composer, value, block);
    }
}
