/*
 * Makes sure the terms are accepted and stores the outcome in resultHolder: null on success, or
 * the caught exception.
 */
package app.safety

import app.auth.AppController
import app.signup.ensureTermsAccepted
import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException

class SafeSyncRunner(
    private val syncWorker: AccountViewModel,
    private val api: AppController,
    private val resultHolder: MutableState<Exception?>
) {
    suspend fun run() {
        try {
            ensureTermsAccepted(syncWorker, api)
            resultHolder.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            resultHolder.value = e
        }
    }
}
