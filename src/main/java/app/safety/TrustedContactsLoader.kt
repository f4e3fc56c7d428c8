/*
 * Loads the user's trusted contacts into contactsStateField, keeping only object entries, and
 * clears or sets errorState depending on the outcome.
 */
package app.safety

import app.auth.AppController
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import androidx.compose.runtime.MutableState

suspend fun trustedContactsLoader(api: AppController, contactsStateField: MutableState<Any?>, errorState: MutableState<Any?>) {
    try {
        // A non-array reply gives an empty list; on failure, the previous contacts stay untouched.
        val rows = (api.apiClient.requestJson("GET /v1/me/trusted-contacts") as? JsonArray)
            ?.mapNotNull { it as? JsonObject } ?: emptyList()
        contactsStateField.value = rows
        errorState.value = null
    } catch (error: Exception) {
        errorState.value = error
    }
}
