/*
 * Collects the ids of loaded notifications that have no read_at value and posts them in one
 * request to mark them read. A null list is treated as empty.
 */
package app.safety

import app.auth.AppController
import json.values.buildObject
import json.values.getString
import kotlinx.serialization.json.JsonObject

/**
 * Marks the loaded unread notifications as read.
 */
class ReadNotificationsCoroutine(
    private val notifications: LoadState,
    private val client: AppController
) {
    suspend fun run() {
        val unread = (((notifications.value as List<JsonObject>?) ?: emptyList()).filter { it.getString("read_at") == null })
        val ids = unread.mapNotNull { it.getString("notification_id") }
        // An empty id list sends no request at all, for example when every loaded notification
        // already has read_at.
        if (ids.isNotEmpty()) {
            try {
                client.apiClient.fetch("POST /v1/me/notifications/read", body = buildObject("notification_ids" to ids))
            } catch (e: Exception) {
                // best effort
            }
        }
    }
}
