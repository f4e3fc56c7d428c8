package signup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.auth.AppController
import app.i18n.LocaleFormatter
import app.map.AppScreen
import app.safety.AccountViewModel
import app.safety.CountryLoader
import app.safety.ScreenContent

/**
 * The sign-up flow's frame: its page with the way back to the login, over the flow's state (AccountViewModel, the
 * five-step flow): the registration countries are loaded once (CountryLoader, the device's country preselected),
 * and ScreenContent (its kind 0) draws the step header and the step (SignupScreensKt's PlaceStep, YouStep, DocsStep,
 * VehicleStep, TermsStep), the uploads, or the end; its "go to sign in" hands [onRegistered] the new account's login.
 */
@Composable
fun SignupFlow(onClose: () -> Unit, onRegistered: (Any?) -> Any?) {
    val client = AppController.instance ?: return
    val state = remember { AccountViewModel(true) }
    val error = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(state) { CountryLoader(state, client, error)() }
    val content = remember(state) {
        ScreenContent(state, true, BRAND, n3.c_2.of(onRegistered), client, n3.a_2.of(onClose), state.getSteps())
    }
    AppScreen(LocaleFormatter.translate("signup.title"), onClose) {
        content(this, currentComposer, 0)
    }
}

/** The brand the sign-up texts name, as the login screen falls back to it (the city search's operated caption too). */
const val BRAND = "examplo"
