/*
 * Runs ensureTermsAccepted for the onboarding state with the given controller, and records any
 * exception in errorState rather than letting it propagate.
 */
package app.safety

import androidx.compose.runtime.MutableState
import app.auth.AppController
import app.signup.ensureTermsAccepted

class RegistrationSubmitter(
    private val viewModel: OnboardingState,
    private val client: AppController,
    private val errorState: MutableState<Any?>,
) {
    suspend operator fun invoke() {
        try {
            viewModel.ensureTermsAccepted(client)
        } catch (ex: Exception) { errorState.value = ex }
    }
}
