package app.cursor;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The text field state that CursorAnchorUpdater reads: the layout coordinates of the inner text
 * field, kept in layoutHolder.
 */
public final class PeerStateMap {
    public final LayoutHolder layoutHolder = new LayoutHolder();

    public static final class LayoutHolder {
        /** The inner text field's coordinates (a t0.q_2), or null before its first layout. */
        public final MutableState<Object> coordinates =
                SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }
}
