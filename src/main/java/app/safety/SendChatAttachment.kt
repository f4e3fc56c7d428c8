/*
 * Sends one outgoing chat message. If it carries an attachment that has not been uploaded yet, the
 * file is uploaded first and the returned attachment id is stored on the message. The message is
 * then posted, and the local list is updated from the reply. Failures are recorded on the
 * message's state rather than thrown.
 */
package app.safety

import app.api.ApiException
import app.i18n.localizedString
import json.values.buildObject
import json.values.getString
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

internal suspend fun sendChatAttachment(pendingMessage: OutgoingMessage, chatViewModel: ChatStore) {
    try {
        val attachment = pendingMessage.attachment
        // Checking serverId lets a retry skip an upload that already succeeded.
        if (attachment != null && pendingMessage.serverId == null) {
            // In-memory bytes are used when present; otherwise LoadFileCoroutine runs on the IO
            // dispatcher, and a null result aborts with a generic error.
            val bytes = attachment.bytes ?: withContext(Dispatchers.IO, LoadFileCoroutine(attachment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> ByteArray?) ?: throw IllegalStateException(localizedString("error.generic"))
            val response = chatViewModel.controller.apiClient.uploadMultipart(endpoint = "POST /v1/trips/{id}/chat/attachments", pathParams = mapOf("id" to chatViewModel.tripId), fileData = bytes, fileFieldName = attachment.fileName, fileMimeType = null, fields = mapOf("kind" to attachment.kind, "client_upload_id" to pendingMessage.clientMsgId), onProgress = RetryHandler(pendingMessage, 2))
            pendingMessage.serverId = (response as? JsonObject)?.getString("attachment_id") ?: throw IllegalStateException(localizedString("error.generic"))
        }
        val endpoint = chatViewModel.controller.apiClient.requestJson("POST /v1/trips/{id}/chat/messages", pathParams = mapOf("id" to chatViewModel.tripId), body = buildObject("client_msg_id" to pendingMessage.clientMsgId, "body" to pendingMessage.body, "quick_reply" to pendingMessage.quickReply, "attachment_id" to pendingMessage.serverId))
        pendingMessage.progress.value = 1.0f
        val endpoint2 = endpoint as? JsonObject
        // A reply that is not an object removes the pending entry by identity instead of upserting
        // it.
        if (endpoint2 == null) {
            chatViewModel.items = chatViewModel.items.filter { it !== pendingMessage }
        } else {
            chatViewModel.upsertMessage(endpoint2)
        }
        attachment?.file?.delete()
    } catch (error: Exception) {
        // Cancellation is rethrown so the coroutine still stops.
        if (error is CancellationException) throw error
        pendingMessage.failure.value = error
        pendingMessage.progress.value = 0.0f
        // A NETWORK error code leaves the message PENDING; any other failure marks it ERROR.
        pendingMessage.status.value = if ((error as? ApiException)?.code == "NETWORK") DeliveryState.PENDING else DeliveryState.ERROR
    }
}
