package app.map

import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.auth.AppController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads an image (e.g. an avatar) through the app's API client. Null when there is no body or it
 * is no image. Unless fullSize, BitmapDecodeCoroutine decodes it on the IO dispatcher, its longer side at most 512px.
 */
@Suppress("UNCHECKED_CAST")
suspend fun AppController.loadImage(url: String, fullSize: Boolean): ImageBitmap? {
    val bytes = apiClient.getBody(url) ?: return null
    if (!fullSize) {
        return withContext(Dispatchers.IO, BitmapDecodeCoroutine(bytes, null) as suspend CoroutineScope.() -> ImageBitmap?)
    }
    return withContext(Dispatchers.Default) { BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap() }
}
