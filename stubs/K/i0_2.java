// K.i0_2 stands for androidx.compose.runtime's ParcelableSnapshotMutableState (what mutableStateOf makes): a real state seen as K.a0_2.
package K;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import kotlin.jvm.functions.Function1;

public class i0_2 implements K.MutableState, K.o0_2, runtime.MutableValue, runtime.MutableState, SnapshotMutableState<Object> {
    public final MutableState<Object> real;
    private final SnapshotMutationPolicy<Object> policy;

    public i0_2(MutableState<Object> real, SnapshotMutationPolicy<Object> policy) {
        this.real = real;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(Object value) {
        real.setValue(value);
    }

    @Override
    public Object component1() {
        return real.getValue();
    }

    @Override
    public Function1<Object, kotlin.Unit> component2() {
        return real.component2();
    }

    @Override
    public SnapshotMutationPolicy<Object> getPolicy() {
        return policy;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + real.getValue() + ")";
    }
}
