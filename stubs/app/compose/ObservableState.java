// app.compose.ObservableState is OutgoingMessage's name for the state mutableStateOf makes; runtime.ObservableState (a K.i0_2) does the work.
package app.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;

public class ObservableState extends runtime.ObservableState {
    public ObservableState(MutableState<Object> real, SnapshotMutationPolicy<Object> policy) {
        super(real, policy);
    }
}
