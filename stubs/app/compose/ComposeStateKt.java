// app.compose.ComposeStateKt is OutgoingMessage's name for androidx.compose.runtime's SnapshotStateKt (`createState` = mutableStateOf(value, policy), `createFloatState` = mutableFloatStateOf(value), `createIntState` = updateChangedFlags); the real ones do the work.
package app.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public class ComposeStateKt extends runtime.ComposeStateKt {
    protected ComposeStateKt() {
    }

    @SuppressWarnings("unchecked")
    public static ObservableState createState(Object value, EqualityPolicy policy) {
        SnapshotMutationPolicy<Object> real = (SnapshotMutationPolicy<Object>) policy.real;
        MutableState<Object> state = SnapshotStateKt.mutableStateOf(value, real);
        return new ObservableState(state, real);
    }

    public static FloatState createFloatState(float value) {
        return new FloatState(PrimitiveSnapshotStateKt.mutableFloatStateOf(value));
    }

    /** updateChangedFlags(flags) under the name the wallet restart lambdas use (ChatSyncAction, TripSyncAction). */
    public static int createIntState(int flags) {
        return K.d_2.Y(flags);
    }
}
