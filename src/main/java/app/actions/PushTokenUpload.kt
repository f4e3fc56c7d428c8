/*
 * Registers the device with the server using the given push token, which may be null.
 */
package app.actions

import app.auth.AppController

class PushTokenUpload(
    private val core: AppController,
    private val token: String?,
) {
    suspend fun run() {
        PushRegistration.registerPush(core, token)
    }
}
