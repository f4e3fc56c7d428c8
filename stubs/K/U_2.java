// K.U_2 stands for androidx.compose.runtime's SnapshotMutationPolicy (`i` = structuralEqualityPolicy()).
package K;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public class U_2 implements SnapshotMutationPolicy<Object> {
    public static final U_2 i = new U_2(SnapshotStateKt.structuralEqualityPolicy());

    public final SnapshotMutationPolicy<Object> real;

    @SuppressWarnings("unchecked")
    public U_2(SnapshotMutationPolicy<?> real) {
        this.real = (SnapshotMutationPolicy<Object>) real;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return real.equivalent(a, b);
    }

    @Override
    public Object merge(Object previous, Object current, Object applied) {
        return real.merge(previous, current, applied);
    }
}
