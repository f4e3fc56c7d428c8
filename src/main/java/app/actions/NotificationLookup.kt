/*
 * Fetches up to 50 of the user's notifications and returns the first one whose notification_id
 * equals id and whose priority is 0. Returns null when none match.
 */
package app.actions

import app.auth.AppController
import app.safety.toObjectList
import json.values.getInt
import json.values.getString
import kotlinx.serialization.json.JsonObject

class NotificationLookup(
    private val core: AppController,
    private val id: String,
) {
    suspend fun lookup(): JsonObject? {
        val responseObj = core.apiClient.requestJson("GET /v1/me/notifications", query = mapOf("limit" to 50))
        return toObjectList(responseObj).firstOrNull { it.getString("notification_id") == id && it.getInt("priority") == 0 }
    }
}
