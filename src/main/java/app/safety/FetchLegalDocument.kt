/*
 * Loads the legal document of the given kind in the current locale's language. The JSON object
 * goes into a Compose state, and any exception is stored in a separate error state instead of
 * being thrown.
 */
package app.safety

import androidx.compose.runtime.MutableState
import app.auth.AppController
import app.i18n.LocaleFormatter
import json.values.asObject
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

internal suspend fun AppController.fetchLegalDocument(kind: String, resultState: MutableState<JsonObject?>, errorState: MutableState<Exception?>) {
    try {
        val endpoint = apiClient.requestJson(
            "GET /v1/legal/documents/{kind}",
            pathParams = mapOf("kind" to kind),
            query = mapOf("lang" to LocaleFormatter.formatter.value.code),
            body = null,
            headers = emptyMap()
        )
        resultState.value = (endpoint as JsonElement).asObject()
        // The error is cleared only after the result has been stored, so a stale error does not
        // sit beside new content.
        errorState.value = null
    } catch (error: Exception) {
        // On failure the result state is left as it was.
        errorState.value = error
    }
}
