// Stands for androidx.compose.runtime's SnapshotMutationPolicy under a readable name (`STRUCTURAL` = structuralEqualityPolicy()); K.U_2 does the work.
package runtime;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public class EqualityPolicy extends K.U_2 {
    public static final EqualityPolicy STRUCTURAL = new EqualityPolicy(SnapshotStateKt.structuralEqualityPolicy());

    public EqualityPolicy(SnapshotMutationPolicy<?> real) {
        super(real);
    }
}
