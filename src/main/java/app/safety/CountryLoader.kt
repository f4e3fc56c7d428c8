/*
 * Loads the registration country list into the onboarding state, in the current locale's language,
 * and skips the request once a list is present. When no session JSON exists yet, it also
 * preselects the device's country. Failures go to errorState instead of being thrown.
 */
package app.safety

import androidx.compose.runtime.MutableState
import app.auth.AppController
import app.i18n.LocaleFormatter
import app.signup.selectCountry
import json.values.getBoolean
import json.values.getString

class CountryLoader(
    private val viewModel: OnboardingState,
    private val client: AppController,
    private val errorState: MutableState<Any?>,
) {
    suspend operator fun invoke() {
        // Countries are loaded only once
        if (viewModel.countries.value != null) return
        try {
            val res = client.getApiClient().request("GET /v1/geo/registration/countries", query = mapOf("lang" to LocaleFormatter.formatter.value.code))
            viewModel.countries.value = res.toObjectList()
            if (viewModel.sessionJson == null) {
                // Preselect the device's country if it is operated
                val currentCountry = java.util.Locale.getDefault().country.uppercase()
                // A country is picked only if its code equals the device region in upper case, for
                // example "de" becomes "DE", and its operated flag is true. With no match, nothing
                // is selected.
                viewModel.countries.value?.firstOrNull { it.getString("code") == currentCountry && it.getBoolean("operated") }?.let { viewModel.selectCountry(client, it) }
            }
        } catch (ex: Exception) { errorState.value = ex }
    }
}
