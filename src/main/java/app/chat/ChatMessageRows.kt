// One chat message drawn from its JSON alone (ChatRows.ChatMessageRow, RecordingEffect's restarts), written from how the chat
// screen's rows read a server message (ChatUiKt.renderMessage): its text, then its time.
package app.chat

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.i18n.LocaleFormatter
import app.map.SecondaryText
import json.values.getString
import kotlinx.serialization.json.JsonObject

/**
 * A server chat [message]: the localised label of its quick reply, or its body when it has no quick reply (or the
 * label is missing), over the time it was sent.
 */
@Composable
fun ChatMessageRow(message: JsonObject?) {
    val quickReply = getString(message, "quick_reply")
    val text = if (quickReply != null) LocaleFormatter.label("quick", quickReply, null, 8) else getString(message, "body")
    Column {
        if (text != null) Text(text)
        getString(message, "created_at")?.let { SecondaryText(LocaleFormatter.formatTime(it)) }
    }
}
