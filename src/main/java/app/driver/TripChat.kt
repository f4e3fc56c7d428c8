package app.driver

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.safety.ChatUiKt
import json.values.getObject
import json.values.getString
import kotlinx.serialization.json.JsonObject

/**
 * The chat with the rider of the driver's active [trip] (its JSON is the chat's info: its `chat` flag opens the
 * chat): the open-chat button with its unread count, and the chat over the screen while open. The session (history,
 * realtime messages, resends) lives as long as this is shown, keyed by the trip id; the rider's first name is the
 * chat's peer name.
 */
@Composable
fun TripChat(trip: JsonObject) {
    val tripId = getString(trip, "trip_id") ?: return
    val riderName = getString(getObject(trip, "rider"), "first_name")
    val composer = K.p_2.of(currentComposer)
    val chat = ChatUiKt.rememberChatSession(tripId, riderName, composer)
    var open by remember(tripId) { mutableStateOf(false) }
    if (open) ChatUiKt.chatDialogFrame(chat, trip, riderName, n3.a_2.of { open = false }, composer, 0)
    ChatUiKt.openChatButton(chat, trip, n3.a_2.of { open = true }, W.o_2.of(Modifier.fillMaxWidth()), composer, 0)
}
