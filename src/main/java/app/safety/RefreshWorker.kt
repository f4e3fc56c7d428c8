/*
 * Reloads the signup requirements into the onboarding state.
 */
package app.safety

import app.auth.AppController

private suspend fun refreshWorker(viewModel: OnboardingState, client: AppController) = viewModel.fetchSignupRequirements(client)
