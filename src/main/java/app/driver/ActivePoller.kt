package app.driver

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Calls [DriverStatusManager.startLocationUpdates] every 10 seconds while [scope] is active.
 */
private suspend fun DriverStatusManager.pollActive(scope: CoroutineScope) {
    while (scope.isActive) {
        // The delay comes first, so the first call happens 10 seconds after start.
        delay(10_000)
        startLocationUpdates()
    }
}

/** DriverStatusManager launches this under the file's name, in the scope of its launch. */
internal suspend fun ActivePoller(manager: DriverStatusManager) = kotlinx.coroutines.coroutineScope { manager.pollActive(this) }
