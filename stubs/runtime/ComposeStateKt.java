// Stands for androidx.compose.runtime's SnapshotStateKt under a readable name: `mutableState` / `mutableStateOf` = mutableStateOf(value, policy). Its composer members are not given here.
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
}
