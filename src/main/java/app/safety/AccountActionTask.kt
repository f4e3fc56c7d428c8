/*
 * Sends account actions through the app's API client and then updates the given Compose state, so
 * callers see completion through that state.
 */
package app.safety

import androidx.compose.runtime.MutableState as a0_2
import app.auth.AppController
import json.values.buildObject
import trips.checkFinishTrip

internal suspend fun sendSupportReply(client: AppController, caseId: String, reply: a0_2<String>, onSent: () -> Unit) {
    client.apiClient.requestJson("POST /v1/me/support/cases/{id}/messages", mapOf("id" to caseId), body = buildObject("body" to reply.value.trim()))
    // The draft is cleared only after the request returns; if it throws, the typed reply stays and
    // onSent is not called.
    reply.value = ""
    onSent()
}

internal suspend fun changePassword(client: AppController, current: a0_2<String>, newPassword: a0_2<String>, done: a0_2<Boolean>) {
    client.apiClient.requestJson("POST /v1/auth/password/change", body = buildObject("current_password" to current.value, "new_password" to newPassword.value))
    done.value = true
}

private suspend fun finishTrip(client: AppController, tripId: String, field: a0_2<String>, target: a0_2<Boolean>) {
    checkFinishTrip(client, tripId, field, true)
    target.value = true
}
