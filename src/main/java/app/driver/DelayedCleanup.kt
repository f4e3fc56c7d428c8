package app.driver

import kotlinx.coroutines.delay

internal class DelayedCleanup(private val monitor: DriverStatusManager) {
    suspend fun run() {
        // If cancelled during this 300 ms wait, location updates are never started.
        delay(300L)
        this.monitor.startLocationUpdates()
    }
}
