/*
 * Returns the chat media file cached under cacheDir/chat, downloading it from the request's url
 * only when no non-empty copy exists yet.
 */
package app.safety

import android.content.Context
import app.auth.AppController
import kotlinx.serialization.json.JsonObject
import json.values.getString
import java.io.File
import java.io.FileOutputStream

internal suspend fun mediaCacheDownloader(context: Context, mediaId: String, isVideo: Boolean, api: AppController, request: JsonObject): File? {
    val cacheDirectory = File(context.cacheDir, "chat").apply { mkdirs() }
    val extension = if (isVideo) ".mp4" else ".jpg"
    val target = File(cacheDirectory, mediaId + extension)
    // An empty file counts as missing, so it is downloaded again.
    if (target.exists() && target.length() > 0L) {
        return target
    }
    // Without a url or a body, nothing is written and null is returned.
    val url = request.getString("url") ?: return null
    val bytes = api.apiClient.getBody(url) ?: return null
    FileOutputStream(target).use { stream ->
        stream.write(bytes)
    }
    return target
}
