package app.map

import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.auth.AppController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads an image (e.g. an avatar) through the app's API client. Null when there is no body or it
 * is no image. Unless fullSize, the image is sampled down so that its longer side is at most 512px.
 */
suspend fun AppController.loadImage(url: String, fullSize: Boolean): ImageBitmap? {
    val bytes = apiClient.getBody(url) ?: return null
    return withContext(Dispatchers.Default) {
        val options = BitmapFactory.Options()
        if (!fullSize) {
            options.inJustDecodeBounds = true
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
            var sample = 1
            while (maxOf(options.outWidth, options.outHeight) / sample > 512) sample *= 2
            options.inJustDecodeBounds = false
            options.inSampleSize = sample
        }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)?.asImageBitmap()
    }
}
