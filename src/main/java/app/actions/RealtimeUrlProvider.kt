package app.actions

import app.auth.AppController

/**
 * Where the realtime socket dials: the controller's current realtimeUrl (the setting at start,
 * then the bootstrap's websocket_url). Written from its one caller, AppController, which hands it
 * to LiveSession.
 */
class RealtimeUrlProvider(private val controller: AppController) : () -> String? {
    override fun invoke(): String? = controller.realtimeUrl
}
