/*
 * Performs one driver action chosen by kind through the app's API client, then calls onSuccess: 0
 * saves the trimmed names from the two states, 1 renews the wallet code, and any other value
 * uploads the bytes in fieldB under the document type in fieldA.
 */
package app.safety

import androidx.compose.runtime.MutableState
import app.auth.AppController
import app.i18n.localizedString
import app.ui.AppComposables.Companion.showSuccessMessage
import json.values.getString
import json.values.asObject as jsonObject
import json.values.buildObject as jsonObjectOf

internal suspend fun DriverSubmitAction(
    kind: Int,
    api: AppController,
    onSuccess: () -> Unit,
    fieldA: MutableState<Any?>,
    fieldB: MutableState<Any?>,
) {
    val client = api.apiClient
    when (kind) {
        0 -> { // saveProfile
            val fn = (fieldA.value as String).trim()
            val ln = (fieldB.value as String).trim()
            client.requestJson(
                "PATCH /v1/me/profile",
                body = jsonObjectOf(
                    "first_name" to fn,
                    "last_name" to ln,
                ),
            )
            onSuccess()
        }
        1 -> { // renewWalletCode
            val resp = client.requestJson("POST /v1/wallet/code/renew")
            // If the response has no code, fieldA keeps the old code, but fieldB still goes up by
            // one, e.g. from 2 to 3.
            val code = resp.jsonObject().getString("code") ?: (fieldA.value as String)
            fieldA.value = code
            fieldB.value = (fieldB.value as Int) + 1
            showSuccessMessage(localizedString("wallet.code.renewed"))
            onSuccess()
        }
        else -> { // uploadDocument
            // A null type or null bytes returns before the upload, so no message is shown and
            // onSuccess is not called.
            val docType = fieldA.value as String? ?: return
            val data = fieldB.value as ByteArray? ?: return
            client.uploadDocument(
                "PUT /v1/driver/documents/{doc_type}",
                pathParams = mapOf("doc_type" to docType),
                bytes = data,
                contentType = "application/octet-stream",
            )
            // The bytes are cleared only after the upload call returns.
            fieldB.value = null
            showSuccessMessage(localizedString("docs.sent"))
            onSuccess()
        }
    }
}
