/*
 * Holds one trip's chat as Compose state. refresh pulls the server history, upsertMessage merges
 * single realtime messages, and sendText queues a local draft that dispatch sends through
 * sendChatAttachment on the store's scope. A draft stays in items until a server message carrying
 * its client_msg_id arrives through either path. The Java-facing fields alias the same state
 * objects, so a write through either name is seen by both.
 */
package app.safety

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.compose.Counter
import app.api.RequestIds
import app.auth.AppController
import json.values.getObject
import json.values.getObjectList
import json.values.getString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

class ChatStore(@JvmField val core: AppController, @JvmField val tripId: String, @JvmField val sessionKey: String, @JvmField val scope: CoroutineScope) {
    private val messages = mutableStateOf(emptyList<JsonObject>())
    /**
     * Local drafts not yet confirmed by the server, in the order they were queued.
     */
    var items by mutableStateOf<List<PendingMessage>>(emptyList())
    private val historyLoaded = mutableStateOf(false)
    @JvmField val unreadCount = Counter(mutableIntStateOf(0))
    private val media = mutableStateOf<JsonObject?>(null)
    @JvmField val myUserId = currentUserId(core)

    var scopeJob: Job? = null
    /**
     * While true, refresh leaves unreadCount untouched.
     */
    @JvmField var sending = false

    suspend fun refresh() {
        try {
            val response = core.apiClient.requestJson("GET /v1/trips/{id}/chat", pathParams = mapOf("id" to tripId))
            val body = response as? JsonObject
            // Replaces the whole history with the server's list rather than merging into it.
            messages.value = getObjectList(body, "messages")
            media.value = getObject(body, "media")
            // Drafts whose clientMsgId the server already echoes as client_msg_id are dropped, so a
            // sent message never shows twice.
            val serverIds = messages.value.mapNotNull { getString(it, "client_msg_id") }.toHashSet()
            items = items.filterNot { it.clientMsgId in serverIds }
            // Counts messages from others that have no read_at; for example, three messages, two
            // from others and one of those with read_at, give 1.
            if (!sending) unreadCount.intValue = messages.value.count { getString(it, "sender_id") != myUserId && getString(it, "read_at") == null }
            historyLoaded.value = true
        } catch (_: Exception) {
            // A failed load keeps the chat unloaded (its loading indicator) until a later refresh loads it.
        }
    }

    // Returns whether the message was newly added.
    fun upsertMessage(message: JsonObject): Boolean {
        // A message without message_id is ignored, and an id already present returns false, so
        // repeated socket events do not duplicate it.
        val id = getString(message, "message_id") ?: return false
        if (messages.value.any { getString(it, "message_id") == id }) return false
        // The list is rebuilt and re-sorted with CreatedAtComparator, so a late arrival lands in
        // order and Compose sees a new value.
        messages.value = (messages.value + message).sortedWith(CreatedAtComparator())
        getString(message, "client_msg_id")?.let { client ->
            items = items.filterNot { it.clientMsgId == client }
        }
        return true
    }

    fun dispatch(message: PendingMessage) {
        // A draft already SENDING with progress above zero is left alone; a failed draft, or one
        // still at zero progress, is sent again with its failure cleared.
        if (message.status.value == SendStatus.SENDING && message.progress.floatValue > 0f) return
        message.status.value = SendStatus.SENDING
        message.failure.value = null
        scope.launch { sendChatAttachment(message, this@ChatStore) }
    }

    fun sendText(body: String?, quickReply: String?) {
        // The type is QUICK_REPLY whenever quickReply is non-null, otherwise TEXT.
        val draft = PendingMessage(RequestIds.newId(), if (quickReply != null) "QUICK_REPLY" else "TEXT", body, quickReply, null)
        items = items + draft
        dispatch(draft)
    }

    // Java-facing names (ChatUiKt, ChatMessageCollector, LifecycleEffectHandler read these): the same states under
    // the names the Java side uses.
    @JvmField val messagesState = messages
    @JvmField val settings = media
    @JvmField val loaded = historyLoaded
    @JvmField val userId = myUserId
    @JvmField var scopeHolder: Job? = null

    fun messages(): List<JsonObject> = messages.value

    fun getMessages(): List<JsonObject> = messages.value

    fun outgoing(): List<PendingMessage> = items

    companion object {
        /** refresh / upsertMessage as static calls with the store first (ChatMessageCollector, ChatContinuation). */
        @JvmStatic
        suspend fun refresh(chat: ChatStore) = chat.refresh()

        @JvmStatic
        fun upsertMessage(chat: ChatStore, message: JsonObject): Boolean = chat.upsertMessage(message)
    }
}
