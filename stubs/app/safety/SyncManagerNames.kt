// LazyListState's names as IdleSyncCheck reads them on app.sync.SyncManager: position.current is its first visible item index (the scroll position's index state), runSync(i) its animateScrollToItem(i); foundation does the work.
package app.safety

import androidx.compose.runtime.IntState
import app.sync.SyncManager

/** The list's scroll position (LazyListState's scrollPosition). */
val SyncManager.position: SyncPosition
    get() = SyncPosition(this)

class SyncPosition(private val state: SyncManager) {
    /** The index of the first visible item, read as a state. */
    val current: IntState
        get() = object : IntState {
            override val intValue: Int
                get() = state.firstVisibleItemIndex
        }
}

/** Scrolls the list to [index] with an animation (LazyListState.animateScrollToItem). */
suspend fun SyncManager.runSync(index: Int) = animateScrollToItem(index)
