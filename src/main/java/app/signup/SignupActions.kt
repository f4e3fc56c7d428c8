// The sign-up flow's actions on OnboardingState (CountryLoader and BusyStateAction, RegistrationSubmitter, SafeSyncRunner, SyncTrigger), written from their calls and the state's fields: the country choice, the registration and its terms check. The server's sign-up route is named here (POST /v1/signup); the replacement server gains it with the sign-up area.
package app.signup

import app.api.ApiClient
import app.api.ClientSession
import app.auth.AppController
import app.i18n.translate
import app.safety.AccountViewModel
import app.safety.OnboardingState
import app.safety.RegistrationRefresher
import json.values.asObject
import json.values.getObject
import json.values.getString
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * [country] becomes the sign-up's country (sessionJson, whose code the requirements are asked
 * for); the requirements for it are fetched in the background (RegistrationRefresher).
 */
fun OnboardingState.selectCountry(client: AppController, country: JsonObject) {
    sessionJson = country
    client.scope.launch { RegistrationRefresher(this@selectCountry, client)() }
}

/** Registers only once the terms are accepted; otherwise throws with the message to show. */
suspend fun OnboardingState.ensureTermsAccepted(client: AppController) {
    if (!isTermsAccepted) throw IllegalStateException(translate("signup.terms.required"))
    registerUser(this, client)
}

/** [ensureTermsAccepted] as SafeSyncRunner calls it. */
suspend fun ensureTermsAccepted(model: AccountViewModel, client: AppController) = model.ensureTermsAccepted(client)

/**
 * Sends the sign-up form; the answer's tokens become the session of the sign-up's own client (the
 * document uploads that follow are made under it; the app's session, whose watcher would take it
 * for a sign-in, stays signed out), and the form counts as submitted. Failures propagate.
 */
suspend fun registerUser(model: OnboardingState, client: AppController) {
    val api = ApiClient(client.apiClient.transport, client.prefs, client.deviceId, "", "").also { model.signupClient = it }
    val answer = api.requestJson("POST /v1/signup", body = model.signupForm()).asObject()
    answer.getObject("tokens")?.let { api.updateSession(ClientSession(it)) }
    model.isSubmitted = true
}

/** The form's fields as the sign-up request carries them. */
private fun OnboardingState.signupForm(): JsonObject = buildJsonObject {
    put("country", sessionJson.getString("code"))
    put("city_id", riderProfile.getString("city_id"))
    put("first_name", firstName.trim())
    put("last_name", lastName.trim())
    put("phone", digitsOnlyPhone())
    put("document_number", documentNumber.trim())
    put("document_expiry", expiryDate.trim())
    put("issuing_country", issuingCountry)
    put("address_line1", addressLine1.trim())
    put("postal_code", postalCode.trim())
    if (isFullFlow) {
        put("vehicle", buildJsonObject {
            put("make", vehicleMake.trim())
            put("model", vehicleModel.trim())
            put("year", vehicleYear.trim())
            put("color", vehicleColor.trim())
            put("plate", licensePlate.trim())
        })
    }
    put("terms_accepted", isTermsAccepted)
}
