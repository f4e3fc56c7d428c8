// compat.KeyEventTag stands for androidx.core's ViewCompat.UnhandledKeyEventManager (private): the per-view record kept under R.id.tag_unhandled_key_event_manager.
package compat;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class KeyEventTag {
    /** Views that have unhandled-key listeners, with a placeholder value. */
    public WeakHashMap<View, Boolean> viewsWithListeners;

    /** The view that took each key code's down event. */
    public SparseArray<WeakReference<View>> capturedKeys;

    /** The last event dispatched, so one event is handled only once. */
    public WeakReference<KeyEvent> lastDispatchedEvent;
}
