package signup

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.i18n.LocaleFormatter
import app.map.AppScreen

/**
 * The sign-up flow's frame: its page with the way back to the login. The flow's steps
 * (app.quadevio.signup.SignupScreensKt's PlaceStep, YouStep, DocsStep, VehicleStep, TermsStep over
 * app.safety.OnboardingState) are not in the first commit; they come with the sign-up area, and
 * with them onRegistered (the new account's login, for LoginHandler kind 0).
 */
@Composable
fun SignupFlow(onClose: () -> Unit, onRegistered: (Any?) -> Any?) {
    AppScreen(LocaleFormatter.translate("signup.title"), onClose) {
        Text(LocaleFormatter.translate("signup.soon"))
    }
}
