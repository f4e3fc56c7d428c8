/*
 * Posts a kind and detail event for one popup, and swallows any exception so that the caller gets
 * no error.
 */
package app.safety

import app.auth.AppController
import json.values.buildObject

class PopupEventSender(private val client: AppController, private val popupId: String, private val kind: String, private val detail: String) {
    suspend operator fun invoke() {
        try { client.apiClient.request("POST /v1/app/popups/{id}/events", mapOf("id" to popupId), body = buildObject("kind" to kind, "detail" to detail)) } catch (ignored: Exception) { }
    }
}
