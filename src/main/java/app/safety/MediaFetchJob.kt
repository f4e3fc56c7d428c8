/*
 * Downloads url, decodes it on the Default dispatcher and stores the result; a null body leaves
 * the current value unchanged.
 */
package app.safety

import androidx.compose.runtime.MutableState
import app.auth.AppController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MutableState<ImageThumbnail?>.fetchMedia(core: AppController, url: String) {
    val bytes = core.apiClient.getBody(url) ?: return
    val decoded = withContext(Dispatchers.Default) { decodeBitmap(bytes) }
    value = decoded
}
