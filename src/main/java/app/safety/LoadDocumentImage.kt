package app.safety

import androidx.compose.runtime.MutableState
import app.auth.AppController
import kotlinx.serialization.json.JsonObject
import json.values.getString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches a document's image from the URL in docInfo, decodes it on the IO dispatcher, caches it
 * under docType and publishes it to bitmapState.
 */
internal suspend fun LoadDocumentImage(
    bitmapState: MutableState<ImageBitmap?>,
    docType: String?,
    hasLocalImage: Boolean,
    isAnimating: Boolean,
    api: AppController,
    docInfo: JsonObject?,
) {
    // Nothing is fetched when a bitmap is already shown, the type is unknown, a local image exists
    // or an animation is running.
    if (bitmapState.value != null || docType == null || hasLocalImage || isAnimating) return

    val url = docInfo.getString("url") ?: return
    val imageBytes = api.apiClient.getBody(url) ?: return

    val bitmap = withContext(Dispatchers.IO) {
        loadBitmap(imageBytes)
    }
    if (bitmap != null) {
        ImageCacheHolder.imageCache.put(docType, bitmap)
    }
    bitmapState.value = bitmap
}
