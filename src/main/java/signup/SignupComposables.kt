package signup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.auth.AppController
import app.i18n.LocaleFormatter
import app.map.AppScreen
import app.safety.AccountViewModel
import app.safety.CountryLoader
import app.safety.ScreenContent
import app.ui.AppComposables
import json.values.asObject
import kotlinx.serialization.json.JsonObject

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

/** The brand the sign-up texts name, as the login screen falls back to it. */
private const val BRAND = "examplo"

/**
 * The menu's documents page: the driver's profile (GET /v1/me/profile: documents, required and missing ones) loaded
 * on opening and again after each document sent, drawn by AppComposables.DocumentsScreen.
 */
@Composable
fun DocumentsPage(onClose: () -> Unit) = ReloadedPage("GET /v1/me/profile") { profile, reload ->
    AppComposables.DocumentsScreen(profile, onClose, reload, K.p_2.of(currentComposer), 0)
}

/**
 * The menu's vehicles page: the driver's vehicles (GET /v1/driver/vehicles) loaded on opening and again once one is
 * made the active one, drawn by AppComposables.VehicleScreen.
 */
@Composable
fun VehiclesPage(onClose: () -> Unit) = ReloadedPage("GET /v1/driver/vehicles") { vehicles, reload ->
    AppComposables.VehicleScreen(vehicles, onClose, reload, K.p_2.of(currentComposer), 0)
}

/** [operation]'s answer, loaded on opening and again at each call of the reload [content] is given; the last one stays on a failure. */
@Composable
private fun ReloadedPage(operation: String, content: @Composable (JsonObject?, () -> Unit) -> Unit) {
    val client = AppController.instance ?: return
    var data by remember { mutableStateOf<JsonObject?>(null) }
    var loads by remember { mutableIntStateOf(0) }
    LaunchedEffect(loads) {
        data = runCatching { asObject(client.apiClient.requestJson(operation)) }.getOrNull() ?: data
    }
    content(data) { loads++ }
}
