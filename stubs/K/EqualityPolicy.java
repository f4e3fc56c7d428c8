// K.EqualityPolicy is a readable name of runtime.EqualityPolicy (SnapshotMutationPolicy, K.U_2): it extends it.
package K;

public class EqualityPolicy extends runtime.EqualityPolicy {
    public EqualityPolicy(androidx.compose.runtime.SnapshotMutationPolicy<?> real) {
        super(real);
    }
}
