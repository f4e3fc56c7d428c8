// app.compose.EqualityPolicy is OutgoingMessage's name for androidx.compose.runtime's SnapshotMutationPolicy (`structuralEquality` = structuralEqualityPolicy()); runtime.EqualityPolicy (a K.U_2) does the work.
package app.compose;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public class EqualityPolicy extends runtime.EqualityPolicy {
    public static final EqualityPolicy structuralEquality = new EqualityPolicy(SnapshotStateKt.structuralEqualityPolicy());

    public EqualityPolicy(SnapshotMutationPolicy<?> real) {
        super(real);
    }
}
