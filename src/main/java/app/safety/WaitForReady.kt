/*
 * Suspends until the realtime socket's session state reaches READY, then ends collection by
 * throwing CancellationException2.
 */
package app.safety

import app.auth.AppController
import ui.cache.CancellationException2

private suspend fun AppController.WaitForReady() {
    realtimeSocket.sessionState.flow.collect { state ->
        if (state == SocketState.READY) throw CancellationException2()
    }
}
