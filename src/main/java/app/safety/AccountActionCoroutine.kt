/*
 * Runs one account request chosen by kind, using the two states as inputs and outputs: 0 sends a
 * trimmed email and then sets fieldB to true, 1 logs in, and any other value deletes a contact.
 */
package app.safety

import androidx.compose.runtime.MutableState
import app.auth.AppController
import json.values.buildObject as jsonObjectOf

internal suspend fun AccountActionCoroutine(
    kind: Int,
    api: AppController,
    fieldA: MutableState<Any?>,
    fieldB: MutableState<Any?>,
) {
    val client = api.apiClient
    when (kind) {
        0 -> { // forgotPassword
            val trimmed = (fieldA.value as String).trim()
            client.requestJson(
                "POST /v1/auth/password/forgot",
                body = jsonObjectOf(
                    "app" to "DRIVER",
                    "email" to trimmed,
                ),
            )
            fieldB.value = true
        }
        1 -> { // login
            client.login(fieldA.value as String, fieldB.value as String)
        }
        else -> { // removeTrustedContact
            // A null fieldA returns before any request is made, so fieldB's count stays unchanged.
            val contactId = fieldA.value as String? ?: return
            client.requestJson("DELETE /v1/me/trusted-contacts/{id}", pathParams = mapOf("id" to contactId))
            fieldB.value = (fieldB.value as Int) + 1
        }
    }
}
