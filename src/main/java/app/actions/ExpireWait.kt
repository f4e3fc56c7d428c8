package app.actions

import app.auth.AppController

class ExpireWait(private val core: AppController) {
    /**
     * Collecting never completes normally; it leaves only through cancellation or an exception.
     */
    suspend fun run(): Nothing {
        core.realtimeSocket.messageBus.events.collect(CallSignalFilter.INSTANCE)
    }
}
