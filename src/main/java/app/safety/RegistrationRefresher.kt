/*
 * Re-fetches signup requirements into the onboarding state. Exceptions propagate to the caller.
 */
package app.safety

import app.auth.AppController

class RegistrationRefresher(private val viewModel: OnboardingState, private val client: AppController) {
    suspend operator fun invoke() {
        viewModel.fetchSignupRequirements(client)
    }
}
