// Two pieces of the sign-up pages, written from their Java callers (PipelineFunction's and RecordingEffect's
// restarts: PersonalInfoSection(state, client, brand, onBack), TermsSections(document)), OnboardingState's fields and
// the terms document as the account page reads it (sections of a heading and blocks); SignupScreensKt hands on here.
package app.quadevio.signup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.auth.AppController
import app.i18n.LocaleFormatter
import app.map.AppTextField
import app.map.LinkButton
import app.safety.OnboardingState
import json.values.getArray
import json.values.getString
import kotlinx.serialization.json.JsonObject

/**
 * The "you" step's fields: first and last name and phone, and in the full flow the document number; a field the
 * last check found missing (fieldErrors) shows that it is required. [onBack] leaves the form; [brand] and [client]
 * are the page's (the step reads nothing else from them).
 */
@Composable
fun PersonalInfoSection(state: OnboardingState, @Suppress("UNUSED_PARAMETER") client: AppController, @Suppress("UNUSED_PARAMETER") brand: String, onBack: () -> Any?) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        PersonalField(state, "first_name", state.firstName) { state.firstName = it }
        PersonalField(state, "last_name", state.lastName) { state.lastName = it }
        PersonalField(state, "phone", state.phoneInput, KeyboardType.Phone) { state.phoneInput = it }
        if (state.isFullFlow) PersonalField(state, "document_number", state.documentNumber) { state.documentNumber = it }
        LinkButton(LocaleFormatter.translate("common.back"), { onBack() })
    }
}

@Composable
private fun PersonalField(state: OnboardingState, key: String, value: String, keyboardType: KeyboardType = KeyboardType.Text, onChange: (String) -> Unit) {
    AppTextField(
        LocaleFormatter.translateOrHumanize("su.field", key), value, onChange,
        error = if (key in state.fieldErrors) LocaleFormatter.translate("su.err.required") else null,
        keyboardType = keyboardType,
    )
}

/** The terms [document]: each section's heading (a blank one is left out), then its blocks, an ITEM block after a bullet. */
@Composable
fun TermsSections(document: JsonObject?) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        for (section in getArray(document, "sections").filterIsInstance<JsonObject>()) {
            val heading = getString(section, "heading") ?: ""
            if (heading.isNotBlank()) Text(heading, fontWeight = FontWeight.SemiBold)
            for (block in getArray(section, "blocks").filterIsInstance<JsonObject>()) {
                val bullet = if (getString(block, "kind") == "ITEM") "\u2022 " else ""
                Text(bullet + (getString(block, "text") ?: ""))
            }
        }
    }
}
