// The sign-up screen's step bodies (ScreenContent's kind 0 draws them through SignupScreensKt), written from OnboardingState's fields and the sign-up actions (SignupActions.kt, CityLoader): each step shows the fields its state holds, Back and Continue move between steps, the last step registers.
package app.quadevio.signup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.KeyboardType
import app.auth.AppController
import app.i18n.LocaleFormatter
import app.i18n.translate
import app.map.AppButton
import app.map.AppTextField
import app.map.ButtonStyle
import app.map.RadioOption
import app.map.SecondaryText
import app.map.SectionTitle
import app.map.messageFor
import app.safety.CityLoader
import app.safety.OnboardingState
import app.signup.ensureTermsAccepted
import app.signup.registerUser
import app.signup.selectCountry
import json.values.getString
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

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
 * Back (the previous step, or [onBack] on the first) and Continue: the current step is checked
 * first (its missing fields marked); the last step runs [onLast], the others move on.
 */
@Composable
private fun StepButtons(state: OnboardingState, onBack: (() -> Unit)?, onLast: () -> Unit) {
    state.errorText?.let { SecondaryText(it) }
    Row {
        val back = if (state.stepIndex > 0) ({ state.stepIndex = state.stepIndex - 1 }) else onBack
        if (back != null) AppButton(translate("common.back"), back, kind = ButtonStyle.GHOST)
        AppButton(translate("common.continue"), {
            if (validateForm(state, true)) {
                if (state.stepIndex >= state.getSteps().size - 1) onLast() else state.stepIndex = state.stepIndex + 1
            }
        }, kind = ButtonStyle.PRIMARY, loading = state.isLoading, enabled = !state.isLoading)
    }
}

/** Runs [action] in the app's scope with the busy flag set; a failure's message becomes errorText. */
private fun OnboardingState.submit(client: AppController, action: suspend () -> Unit) {
    isLoading = true
    errorText = null
    client.scope.launch {
        try {
            action()
        } catch (e: Exception) {
            errorText = messageFor(e)
        } finally {
            isLoading = false
        }
    }
}

/** The registration's document uploads (screenMode "work"): each one's name and state. */
@Composable
fun WorkScreen(state: OnboardingState, client: AppController) {
    Column {
        for (upload in state.docList) {
            SectionTitle(LocaleFormatter.translateOrHumanize("su.doc", upload.docType))
            when (upload.status.value) {
                "ok" -> SecondaryText(translate("su.doc.ready"))
                "ko" -> SecondaryText(upload.message.value)
            }
        }
    }
}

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
        StepButtons(state, onBack) {
            state.submit(client) {
                registerUser(state, client)
                state.screenMode = "done"
            }
        }
    }
}

/**
 * The country (the registration countries, once loaded) and the city: a listed city becomes the
 * selected locality and its city is loaded (CityLoader); the chosen city shows by its name.
 */
@Composable
fun PlaceStep(state: OnboardingState, client: AppController) {
    Column {
        for (country in state.countries.value.orEmpty()) {
            RadioOption(country.getString("name") ?: "", state.sessionJson.getString("code") == country.getString("code"), {
                state.selectCountry(client, country)
            })
        }
        state.errorOf("country")?.let { SecondaryText(it) }
        state.riderProfile?.let { CityHeader(it) }
        @Suppress("UNCHECKED_CAST")
        for (locality in (state.cities.value as? List<JsonObject>).orEmpty()) {
            RadioOption(locality.getString("name") ?: "", state.uploadStatus.value == locality, {
                state.uploadStatus.value = locality
                state.fieldErrors.remove("city")
                client.scope.launch { CityLoader(state, client, locality)() }
            })
        }
        state.errorOf("city")?.let { SecondaryText(it) }
        StepButtons(state, null) {}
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
        StepButtons(state, null) {}
    }
}

/** The required documents, each by its row (DocumentField); a missing one is marked su.err.doc. */
@Composable
fun DocsStep(state: OnboardingState) {
    Column {
        for (document in state.getRequiredDocuments()) {
            val key = state.resolveDocumentOption(document)
            DocumentField(state, key)
            if (state.fieldErrors.contains(key)) SecondaryText(translate("su.err.doc"))
        }
        StepButtons(state, null) {}
    }
}

/** The terms: accepted by a tick; Continue registers (ensureTermsAccepted), then the uploads show. */
@Composable
fun TermsStep(state: OnboardingState, client: AppController) {
    Column {
        SectionTitle(translate("account.terms"))
        RadioOption(translate("su.step.terms"), state.isTermsAccepted, { state.isTermsAccepted = !state.isTermsAccepted })
        state.errorOf("terms")?.let { SecondaryText(it) }
        StepButtons(state, null) {
            state.submit(client) {
                state.ensureTermsAccepted(client)
                state.screenMode = "work"
            }
        }
    }
}
