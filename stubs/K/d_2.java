// K.d_2 stands for androidx.compose.runtime's SnapshotStateKt (`L` = mutableStateOf(value, policy)); its other members are composer-bound and not given here.
package K;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class d_2 {
    private d_2() {
    }

    public static i0_2 L(Object value, U_2 policy) {
        MutableState<Object> real = SnapshotStateKt.mutableStateOf(value, policy.real);
        return new i0_2(real, policy.real);
    }
}
