/*
 * Runs user registration with the held view model and controller.
 */
package app.safety

import app.auth.AppController
import app.signup.registerUser

class SyncTrigger(
    private val mode: Int,
    private val syncWorker: AccountViewModel,
    private val api: AppController
) {
    suspend fun run() {
        registerUser(syncWorker, api)
    }
}
