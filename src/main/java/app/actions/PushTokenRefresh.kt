/*
 * Registers the device with the server without a push token.
 */
package app.actions

import app.auth.AppController

class PushTokenRefresh(private val core: AppController) {
    suspend fun run() {
        PushRegistration.registerPush(core, null)
    }
}
