package app.driver

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

internal class DelayedCleanup(private val monitor: DriverStatusManager) : suspend (Any?) -> Unit {
    /** The Java form (ActivityLifecycleObserver kind 0's block on the home's start and stop); the second argument is the compiled block's completion, always null. */
    constructor(monitor: DriverStatusManager, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(monitor)

    override suspend fun invoke(scope: Any?) = run()

    suspend fun run() {
        // If cancelled during this 300 ms wait, location updates are never started.
        delay(300L)
        this.monitor.startLocationUpdates()
    }
}
