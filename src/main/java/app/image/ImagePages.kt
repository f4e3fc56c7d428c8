// An image fetched through the API client and decoded (PopupPollingLambda, HomeBannerJob), written from its calls: ApiClient.getBody and app.safety.decodeBitmap do the work.
package app.image

import app.auth.AppController
import app.safety.ImageThumbnail
import app.safety.decodeBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The image at [url], decoded off the main thread; null with no url, no body or no image. */
suspend fun loadPage(client: AppController, url: String?): ImageThumbnail? {
    val bytes = client.apiClient.getBody(url ?: return null) ?: return null
    return withContext(Dispatchers.Default) { decodeBitmap(bytes) }
}
