/*
 * Fills a produceState scope with the cached or downloaded media file, doing the file and network
 * work on Dispatchers.IO; the value becomes null when no download happens.
 */
package app.safety

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import app.auth.AppController
import kotlinx.serialization.json.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun mediaLoader(scope: ProduceStateScope<File?>, context: Context, mediaId: String, isVideo: Boolean, api: AppController, request: JsonObject) {
    scope.value = withContext(Dispatchers.IO) {
        mediaCacheDownloader(context, mediaId, isVideo, api, request)
    }
}
