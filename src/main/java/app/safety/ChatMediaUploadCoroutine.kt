/*
 * Compresses a picked chat attachment on the IO dispatcher and stores the result in the shared
 * pending state. Size and processing failures become user messages, and cancellation is rethrown.
 * Whatever the outcome, the finally block clears the busy flag and deletes the temporary file if
 * one was given.
 */
package app.safety

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.i18n.localizedString
import app.actions.TooBigException
import app.messages.showMessage
import app.map.LogLevel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import java.io.File

/**
 * Prepares a picked chat attachment and cleans up the temporary file afterwards.
 */
class ChatMediaUploadCoroutine(
    private val tmp: File?,
    private val isVideo: Boolean,
    private val context: Context,
    private val uri: Uri,
    private val maxInBytes: Int,
    private val settings: JsonObject,
    private val pending: MutableState<PendingAttachment?>,
    private val busy: MutableState<Boolean>,
) {
    suspend fun run() {
        try {
            // Processing runs off the main thread.
            pending.value = withContext(Dispatchers.IO) {
                chatMediaCompressor(isVideo, context, uri, maxInBytes, settings)
            }
        } catch (e: TooBigException) {
            // The size is shifted right by 20 bits, which divides it by 1,048,576 and drops the
            // remainder, so 5,500,000 is shown as 5.
            showMessage(localizedString("chat.media.tooBig", "mb" to (e.size shr 20)), LogLevel.BAD)
        } catch (e: Exception) {
            // Rethrowing cancellation keeps coroutine cancellation working; catching it here would
            // turn a cancelled upload into an unsupported-media message.
            if (e is CancellationException) throw e
            // Media that can't be processed.
            showMessage(localizedString("chat.media.unsupported"), LogLevel.BAD)
        } finally {
            // This runs on success, failure and cancellation, so the busy flag cannot stay set and
            // the temp file is removed even when compression throws.
            busy.value = false
            tmp?.delete()
        }
    }
}
