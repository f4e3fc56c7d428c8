/*
 * Runs queued document uploads in order and finishes onboarding once all succeed.
 */
package app.safety

import app.auth.AppController
import app.quadevio.signup.logout
import app.quadevio.signup.toErrorMessage

suspend fun uploadQueueRunner(viewModel: OnboardingState, client: AppController) {
    viewModel.docList.forEach { upload ->
        if (upload.status.value == "ok") return@forEach
        upload.status.value = "run"; upload.message.value = ""
        // A failure marks that upload "ko" with its message and returns at once, so later uploads
        // wait, and a rerun skips those already "ok".
        try { upload.job(); upload.status.value = "ok" }
        catch (e: Exception) { upload.status.value = "ko"; upload.message.value = toErrorMessage(e); return }
    }
    viewModel.documentFiles.clear()
    logout(viewModel, client)
    viewModel.screenMode = "done"
}
