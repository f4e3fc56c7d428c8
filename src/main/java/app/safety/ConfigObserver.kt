package app.safety

import app.auth.AppController

/** Passes the realtime socket's notices to SafetyNoticeHandler until cancelled. */
suspend fun ConfigObserver(client: AppController) {
    // Every notice goes to SafetyNoticeHandler.instance with no filtering here.
    client.realtimeSocket.notices.flow.collect(SafetyNoticeHandler.instance)
}
