// app.sync.SyncManager stands for foundation's LazyListState (a readable twin; the typealias is the real class); its names position and runSync are in app/safety/SyncManagerNames.kt, where their caller (IdleSyncCheck) is.
package app.sync

import androidx.compose.foundation.lazy.LazyListState

typealias SyncManager = LazyListState
