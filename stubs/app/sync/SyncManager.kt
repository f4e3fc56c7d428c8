// app.sync.SyncManager stands for foundation's LazyListState (a readable twin; the typealias is the real class): position.current is its first visible item index (the scroll position's index state), runSync(i) its animateScrollToItem(i).
package app.sync

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.IntState

typealias SyncManager = LazyListState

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
