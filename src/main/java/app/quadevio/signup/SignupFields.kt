// The sign-up form's checks and two of its pieces, written from their Java callers (CounterAction's next step, ActionCallback's send, CityContent's city card, DispatchLambda's document row) and OnboardingState's fields; SignupScreensKt hands its Java names on here.
package app.quadevio.signup

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.i18n.LocaleFormatter
import app.map.SecondaryText
import app.map.SectionTitle
import app.safety.OnboardingState
import json.values.getString
import kotlinx.serialization.json.JsonObject

/**
 * Whether the current step's fields are complete: place (a country and a city chosen), you (names,
 * phone; the document number in the full flow), docs (every required document picked, an
 * "A|B" entry by its chosen option), vehicle (make, model, a four-digit year, colour, plate) and
 * terms (accepted). With [markErrors] the keys of the missing fields replace fieldErrors, where
 * the form shows them.
 */
fun validateForm(state: OnboardingState, markErrors: Boolean): Boolean {
    val missing = mutableListOf<String>()
    fun require(key: String, value: String) {
        if (value.isBlank()) missing += key
    }
    when (state.getSteps().getOrNull(state.stepIndex)) {
        "place" -> {
            if (state.sessionJson == null) missing += "country"
            if (state.riderProfile == null) missing += "city"
        }
        "you" -> {
            require("first_name", state.firstName)
            require("last_name", state.lastName)
            require("phone", state.digitsOnlyPhone())
            if (state.isFullFlow) require("document_number", state.documentNumber)
        }
        "docs" -> for (document in state.getRequiredDocuments()) {
            val chosen = state.resolveDocumentOption(document)
            if (!state.documentFiles.containsKey(chosen)) missing += chosen
        }
        "vehicle" -> {
            require("make", state.vehicleMake)
            require("model", state.vehicleModel)
            if (!Regex("\\d{4}").matches(state.vehicleYear.trim())) missing += "year"
            require("color", state.vehicleColor)
            require("plate", state.licensePlate)
        }
        "terms" -> if (!state.isTermsAccepted) missing += "terms"
    }
    if (markErrors) {
        state.fieldErrors.clear()
        state.fieldErrors.addAll(missing)
    }
    return missing.isEmpty()
}

/** A city's name over its state (a city without a state shows the name alone). */
@Composable
fun CityHeader(city: JsonObject) {
    Column {
        SectionTitle(city.getString("name") ?: "")
        city.getString("state")?.let { SecondaryText(it) }
    }
}

/** One required document: its name and, once a file is picked for it, that it is ready. */
@Composable
fun DocumentField(state: OnboardingState, key: String) {
    Column {
        SectionTitle(LocaleFormatter.translateOrHumanize("su.doc", key))
        if (state.documentFiles.containsKey(key)) SecondaryText(LocaleFormatter.translate("su.doc.ready"))
    }
}
