/*
 * Starts a sync from position 0 only when the sync manager's current position is 1 or lower.
 */
package app.safety

import app.sync.SyncManager

class IdleSyncCheck(
    private val syncManager: SyncManager
) {
    suspend fun run() {
        val target = syncManager.position.current
        if (target.intValue <= 1) {
            syncManager.runSync(0)
        }
    }
}
