package app.safety

import app.auth.AppController
import app.signup.ensureTermsAccepted
import androidx.compose.runtime.MutableState

class SafeSyncRunner(
    private val syncWorker: AccountViewModel,
    private val api: AppController,
    private val resultHolder: MutableState<Exception?>
) {
    /**
     * Failures are stored instead of thrown; success clears any earlier stored error.
     */
    suspend fun run() {
        try {
            ensureTermsAccepted(syncWorker, api)
            resultHolder.value = null
        } catch (e: Exception) {
            resultHolder.value = e
        }
    }
}
