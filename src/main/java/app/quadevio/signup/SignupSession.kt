// The end of the sign-up's document uploads (UploadQueueRunner), written from its calls: logout ends the session the registration opened (ApiClient.logout does the work), toErrorMessage is the message shown for a failed upload (the app's messageFor).
package app.quadevio.signup

import app.auth.AppController
import app.map.messageFor
import app.safety.OnboardingState

/** Ends the sign-up's session, on the server and here, once its documents are sent. */
suspend fun logout(viewModel: OnboardingState, client: AppController) = (viewModel.signupClient ?: client.apiClient).logout()

/** The message shown for [error] (an API error's translated code, else its text). */
fun toErrorMessage(error: Throwable): String = messageFor(error)
