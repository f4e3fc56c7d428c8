// The sign-up screen's step bodies (ScreenContent's kind 0 draws them through SignupScreensKt), written from OnboardingState's fields around the first commit's pieces: the city search (ScreenLambda kind 5) and the chosen city's card (CityContent kind 0), the country pick (BusyStateAction kind 0), Continue (CounterAction; on the last step ActionCallback kind 2 and the registration's view model: SyncTrigger, or RegistrationSubmitter after the terms).
package app.quadevio.signup

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import app.auth.AppController
import app.i18n.LocaleFormatter
import app.i18n.translate
import app.map.AppButton
import app.map.AppCard
import app.map.ListingValidator
import app.map.AppTextField
import app.map.ButtonStyle
import app.map.CounterAction
import app.map.RadioOption
import app.map.SecondaryText
import app.map.SectionTitle
import app.map.messageFor
import app.map.ModalScreen
import app.map.MultiActionLambda
import app.map.SafetyReportViewModel
import app.safety.AccountViewModel
import app.safety.ActionCallback
import app.safety.BusyStateAction
import app.safety.BytesHolder
import app.safety.CameraUploadModal
import app.safety.CityContent
import app.safety.DocumentPickerContent
import app.safety.DriverRequestCoroutine
import app.safety.LocalityLoader
import app.safety.OnboardingState
import app.safety.RegistrationSubmitter
import app.safety.RetryDoc
import app.safety.RideActionLambda
import app.safety.ScreenLambda
import app.safety.SyncTrigger
import app.safety.VehicleForm
import app.safety.documentUploader
import app.safety.uploadQueueRunner
import app.safety.vehicleDocumentUploader
import app.trip.map.MapHelpersStatics
import json.values.getInt
import json.values.getString
import kotlinx.coroutines.launch
import signup.BRAND

/** A field's label: su.<key>, or the key made readable. */
private fun label(key: String): String = LocaleFormatter.translateOrHumanize("su", key)

/** su.err.required under a field whose key the last check marked missing. */
private fun OnboardingState.errorOf(key: String): String? =
    if (fieldErrors.contains(key)) translate("su.err.required") else null

@Composable
private fun Field(state: OnboardingState, key: String, value: String, onChange: (String) -> Unit, keyboardType: KeyboardType = KeyboardType.Text) {
    AppTextField(label(key), value, onChange, error = state.errorOf(key), keyboardType = keyboardType)
}

/**
 * Back (the previous step, or [onBack] on the first) and Continue: CounterAction checks the step (its missing fields
 * marked) and moves on; on the last step ActionCallback kind 2 checks it and sends [submit] (busy while it runs, its
 * error below).
 */
@Composable
private fun StepButtons(state: OnboardingState, onBack: (() -> Unit)?, submit: SafetyReportViewModel? = null) {
    Row {
        val back = if (state.stepIndex > 0) ({ state.stepIndex = state.stepIndex - 1 }) else onBack
        if (back != null) AppButton(translate("common.back"), back, kind = ButtonStyle.GHOST)
        val next: n3.a_2 = if (submit == null) CounterAction(state, true) else ActionCallback(submit, state as AccountViewModel, true)
        AppButton(translate("common.continue"), { next.a() }, kind = ButtonStyle.PRIMARY, loading = submit?.isBusy == true, enabled = submit?.isBusy != true)
    }
    submit?.error()?.let { SecondaryText(messageFor(it)) }
}

/** The registration's view model: [request] sent in the composition's scope (kit.KitRememberAction). */
@Suppress("UNCHECKED_CAST")
@Composable
private fun rememberRegistration(request: suspend () -> Unit): SafetyReportViewModel = kit.KitRememberAction(request as Function1<Any?, Any?>)

/** The registration's document uploads (screenMode "work"): each one's name and state. */
@Composable
fun WorkScreen(state: OnboardingState, client: AppController) {
    Column {
        for (upload in state.docList) {
            SectionTitle(LocaleFormatter.translateOrHumanize("su.doc", upload.label))
            when (upload.status.value) {
                "ok" -> SecondaryText(translate("su.doc.ready"))
                "ko" -> SecondaryText(upload.message.value as String)
            }
        }
        // A failed upload stops the queue; Retry runs it again from there.
        if (state.docList.any { it.status.value == "ko" }) {
            AppButton(translate("common.retry"), { client.scope.launch { uploadQueueRunner(state, client) } }, kind = ButtonStyle.PRIMARY)
        }
    }
}

/**
 * What the registration sends under the sign-up's session, in order (UploadQueueRunner runs them, then ends that
 * session): the vehicle (POST /v1/driver/vehicles, RideActionLambda's vehicle mode), each required document and each
 * vehicle document picked (DocumentUploader), then the submission (POST /v1/driver/submit).
 */
private fun OnboardingState.queueUploads(client: AppController) {
    val api = signupClient ?: client.apiClient
    val form = VehicleForm()
    form.vehicleMake.value = vehicleMake
    form.model.value = vehicleModel
    form.vehicleYear.value = vehicleYear
    form.color.value = vehicleColor
    form.licensePlate.value = licensePlate
    form.seats.value = seats.value
    docList.clear()
    docList += upload("vehicle") {
        RideActionLambda(form, api, emptyMap<String, String>(), 4)()
        vehicleId = form.vehicleId
    }
    for (document in getRequiredDocuments()) {
        val type = resolveDocumentOption(document)
        docList += upload(type) { documentUploader(api, this, type, emptyMap()) }
    }
    for (type in getVehicleDocuments().filter { documentFiles.containsKey(it) }) {
        docList += upload(type) { vehicleDocumentUploader(api, this, type, emptyMap()) }
    }
    docList += upload("submit") { DriverRequestCoroutine(1, api, mapOf("vehicle_id" to vehicleId)).run() }
}

/** One upload of the list: its label, and [job] as the suspend lambda LabelState takes. */
@Suppress("UNCHECKED_CAST")
private fun upload(label: String, job: suspend () -> Any?) = RetryDoc(label, job as Function1<Any?, Any?>)

/**
 * The person: names and phone; in the full flow also the identity document and the address. On
 * the short flow this is the only step, and Continue registers ([brand] and [onBack] as the
 * screen's).
 */
@Composable
fun YouStep(state: OnboardingState, client: AppController, brand: String, onBack: () -> Unit) {
    Column {
        Field(state, "first_name", state.firstName, { state.firstName = it })
        Field(state, "last_name", state.lastName, { state.lastName = it })
        Field(state, "phone", state.phoneInput, { state.phoneInput = it }, KeyboardType.Phone)
        if (state.isFullFlow) {
            Field(state, "document_number", state.documentNumber, { state.documentNumber = it })
            Field(state, "document_expiry", state.expiryDate, { state.expiryDate = it })
            Field(state, "address_line1", state.addressLine1, { state.addressLine1 = it })
            Field(state, "postal_code", state.postalCode, { state.postalCode = it })
        }
        // On the short flow Continue registers (SyncTrigger: POST /v1/signup), then the end shows.
        val register = rememberRegistration {
            SyncTrigger(0, state as AccountViewModel, client).run()
            state.screenMode = "done"
        }
        StepButtons(state, onBack, register.takeIf { !state.isFullFlow })
    }
}

/**
 * The country (the registration countries, once loaded; BusyStateAction kind 0 picks one) and the city: the city
 * search (ScreenLambda kind 5: its rows' tap, PermissionFlowAction kind 8, loads the locality's city), or, once a city
 * is chosen, its card (CityContent kind 0) with "Change city".
 */
@Composable
fun PlaceStep(state: OnboardingState, client: AppController) {
    // What arrives later (the countries, the chosen city, the search's answers) comes below the buttons, so nothing
    // moves them once shown.
    val countries = state.countries.value ?: return
    val model = state as AccountViewModel
    // A flag BusyStateAction kind 0 clears once the country is picked and ScreenLambda kind 5 takes without reading it;
    // nothing here shows it (the lists stand in the step).
    val picker = remember { K.d_2.L(false, K.U_2.i) }
    Column {
        for (country in countries) {
            RadioOption(country.getString("name") ?: "", state.sessionJson.getString("code") == country.getString("code"), {
                BusyStateAction(model, client, country, picker, 0).invoke()
            })
        }
        StepButtons(state, null)
        state.errorOf("country")?.let { SecondaryText(it) }
        state.errorOf("city")?.let { SecondaryText(it) }
        val city = state.riderProfile
        val code = state.sessionJson.getString("code")
        if (city != null) {
            AppCard { CityContent(model, city).invoke(v.t_2.a, K.p_2.of(currentComposer), 0) }
        } else if (code != null) {
            // The country's localities matching the search, looked up 220 ms after the last keystroke (LocalityLoader).
            val query = remember { K.d_2.L("", K.U_2.i) }
            val paging = remember { mutableStateOf<Any>(0) }
            val total = remember { mutableStateOf<Any?>(null) }
            val error = remember { mutableStateOf<Any?>(null) }
            LaunchedEffect(code, query.value) {
                LocalityLoader(client, code, paging, model.cities, query, total, error)()
            }
            ScreenLambda(model, BRAND, client, query, picker).e(v.t_2.a, K.p_2.of(currentComposer), 0)
            (error.value as? Exception)?.let { SecondaryText(messageFor(it)) }
        }
    }
}

/** The vehicle: make, model, year, colour and plate. */
@Composable
fun VehicleStep(state: OnboardingState) {
    Column {
        Field(state, "make", state.vehicleMake, { state.vehicleMake = it })
        Field(state, "model", state.vehicleModel, { state.vehicleModel = it })
        AppTextField(label("year"), state.vehicleYear, { state.vehicleYear = it },
            error = if (state.fieldErrors.contains("year")) translate("su.err.year") else null, keyboardType = KeyboardType.Number)
        Field(state, "color", state.vehicleColor, { state.vehicleColor = it })
        Field(state, "plate", state.licensePlate, { state.licensePlate = it })
        AppTextField(label("seats"), state.seats.value, { state.seats.value = it }, keyboardType = KeyboardType.Number)
        // Continue checks the vehicle as ListingValidator does (the country's minimum year from the requirements); its
        // messages show below the buttons.
        Row {
            AppButton(translate("common.back"), { state.stepIndex = state.stepIndex - 1 }, kind = ButtonStyle.GHOST)
            AppButton(translate("common.continue"), { ListingValidator(state.userJson.getInt("min_vehicle_year") ?: 0, 1, state).a() },
                kind = ButtonStyle.PRIMARY)
        }
        for (key in listOf("make", "model", "year", "color", "plate", "seats")) state.errors[key]?.let { SecondaryText(label(key) + ": " + it) }
    }
}

/** The required documents, each by its row (DocumentField); a missing one is marked su.err.doc. */
@Composable
fun DocsStep(state: OnboardingState) {
    Column {
        // Each row opens CameraUploadModal (the camera, or a file: an image or a PDF); the picked bytes become that document's.
        val context = LocalContext.current
        val current = remember { mutableStateOf("") }
        val shown = remember { K.d_2.L(false, K.U_2.i) }
        val pending = remember { K.d_2.L(null, K.U_2.i) }
        val error = remember { K.d_2.L(null, K.U_2.i) }
        val onError = remember { K.d_2.L(n3.c_2 { error.value = it; it }, K.U_2.i) }
        val onPicked = remember { K.d_2.L({ picked: BytesHolder -> state.documentFiles[current.value] = picked.bytes }, K.U_2.i) }
        val camera = d.g_2.of(rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { MultiActionLambda(pending, onError, onPicked).g(it) })
        val permission = d.g_2.of(rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { if (it) MapHelpersStatics.launchCamera(context, camera, pending, onError) })
        val file = d.g_2.of(rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { MultiActionLambda(context, onError, onPicked).g(it) })
        if (shown.value == true) ModalScreen(translate("su.photo.title"), { shown.value = false }) {
            CameraUploadModal(context, pending, camera, onError, permission, file, false, shown).invoke(this, currentComposer, 0)
        }
        for (document in state.getRequiredDocuments() + state.getVehicleDocuments()) {
            val key = state.resolveDocumentOption(document)
            AppCard(onClick = { current.value = key; error.value = null; shown.value = true }) {
                DocumentPickerContent(0, key, state.documentFiles.containsKey(key)).invoke(v.t_2.a, K.p_2.of(currentComposer), 0)
            }
            if (state.fieldErrors.contains(key)) SecondaryText(translate("su.err.doc"))
        }
        (error.value as String?)?.let { SecondaryText(it) }
        StepButtons(state, null)
    }
}

/** The terms: accepted by a tick; Continue registers (RegistrationSubmitter: the terms, then POST /v1/signup), then the uploads show and run. */
@Composable
fun TermsStep(state: OnboardingState, client: AppController) {
    Column {
        SectionTitle(translate("account.terms"))
        RadioOption(translate("su.step.terms"), state.isTermsAccepted, { state.isTermsAccepted = !state.isTermsAccepted })
        state.errorOf("terms")?.let { SecondaryText(it) }
        val error = remember { mutableStateOf<Any?>(null) }
        val register = rememberRegistration {
            error.value = null
            RegistrationSubmitter(state, client, error)()
            if (error.value == null) {
                state.screenMode = "work"
                state.queueUploads(client)
                // The uploads outlive this step (the composition's scope ends with it).
                client.scope.launch { uploadQueueRunner(state, client) }
            }
        }
        StepButtons(state, null, register)
        (error.value as? Exception)?.let { SecondaryText(messageFor(it)) }
    }
}
