/*
 * Requests the registration locality whose id comes from locality_id and stores the city object
 * from the response as riderProfile on the onboarding state.
 */
package app.safety

import M3.v_2
import app.auth.AppController
import json.values.asObject
import json.values.getObject
import json.values.getString

class CityLoader(private val localityState: OnboardingState, private val client: AppController, private val localityData: v_2) {
    suspend operator fun invoke() {
        var fetchedCity: v_2? = null
        try {
            val res = client.apiClient.request("GET /v1/geo/registration/localities/{id}", mapOf("id" to (localityData.getString("locality_id") ?: "")))
            val cityObj = res.asObject().getObject("city")
            if (cityObj != null) { fetchedCity = cityObj }
        } catch (ex: Exception) {  }
            // A failed request or a response without a city writes null here, overwriting any
            // earlier riderProfile.
            localityState.riderProfile = fetchedCity
    }
}
