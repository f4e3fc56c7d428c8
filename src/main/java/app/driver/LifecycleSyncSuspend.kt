package app.driver

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/**
 * What ActivityLifecycleObserver launches when the app comes to the foreground or leaves it (its
 * start and stop): while the driver is online, a heartbeat at once, so the server learns the new
 * foreground state without waiting for the next poll (TimeoutPoller's heartbeat, as its first poll
 * sends it). Written from that caller.
 */
class LifecycleSyncSuspend(
    private val manager: DriverStatusManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        // The heartbeat's foreground (AppController.started) follows ProcessLifecycleOwner, which reports the app's
        // stop 700 ms after the activity's: it is read once that has passed.
        delay(1000L)
        if (manager.isOnline()) DriverStatusManager.sendHeartbeat(manager, 0L)
    }
}
