// snapshot.Snapshots stands for Compose's snapshot record reads (androidx.compose.runtime.snapshots.SnapshotKt.readable); Compose's readable does the work.
package snapshot

import androidx.compose.runtime.snapshots.StateObject
import androidx.compose.runtime.snapshots.StateRecord
import androidx.compose.runtime.snapshots.readable

object Snapshots {
    /** The record of [state] that the current snapshot sees, the read being observed. */
    @JvmStatic fun readValue(record: StateRecord, state: StateObject): StateRecord = record.readable(state)
}
