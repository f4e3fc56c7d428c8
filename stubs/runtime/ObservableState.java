// Stands for the state mutableStateOf makes (ParcelableSnapshotMutableState) under a readable name; it is a K.i0_2.
package runtime;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;

public class ObservableState extends K.i0_2 {
    public ObservableState(MutableState<Object> real, SnapshotMutationPolicy<Object> policy) {
        super(real, policy);
    }
}
