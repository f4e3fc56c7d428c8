package app.driver

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Reloads the driver status while online, waiting the returned number of seconds (30 by default) between polls.
private suspend fun DriverStatusManager.pollTimeouts(scope: CoroutineScope) {
    var lastLoadedAt = 0L
    while (scope.isActive) {
        if (isOnline) {
            // Passes the previous load time, which is 0 on the first poll.
            val seconds = loadDriverStatus(lastLoadedAt) ?: 30
            // Stamped after the load, so the next call sees when this one finished.
            lastLoadedAt = System.currentTimeMillis()
            delay(seconds * 1000L)
        } else {
            delay(30 * 1000L)
        }
    }
}

/** DriverStatusManager launches this under the file's name, in the scope of its launch. */
internal suspend fun TimeoutPoller(manager: DriverStatusManager) = kotlinx.coroutines.coroutineScope { manager.pollTimeouts(this) }
