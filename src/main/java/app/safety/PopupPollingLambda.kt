package app.safety

import androidx.compose.runtime.MutableState
import app.auth.AppController
import app.graphics.ImageThumbnail
import app.image.loadPage
import json.values.getString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonObject

/**
 * Waits until the scheduled time, then fetches the first app popup and its
 * image, showing the popup only while both gates are still open.
 */
class PopupPollingLambda(
    private val client: AppController,
    private val cityId: String,
    private val timerState: MutableState<Number>,
    private val enabledState: MutableState<Boolean>,
    private val readyState: MutableState<Boolean>,
    private val popupState: MutableState<JsonObject?>,
    private val imageSetter: MutableState<ImageThumbnail?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A zero schedule means no popup is due.
        if (timerState.value.toLong() == 0L) return@invoke
        // The schedule is an absolute epoch time in milliseconds. A time already passed, such as
        // 5000 ms ago, gives a delay of zero.
        delay((timerState.value.toLong() - System.currentTimeMillis()).coerceAtLeast(0L))
        // The gates are checked after the wait, so a gate closed or a popup shown meanwhile
        // cancels the fetch.
        if (!enabledState.value || !readyState.value || popupState.value != null) return@invoke
        // A failed fetch skips the popup quietly.
        val res = try {
            client.apiClient.send(
                "GET /v1/app/popups",
                query = mapOf("city_id" to cityId, "platform" to "ANDROID", "app_version" to "1.3.12"),
            )
        } catch (e: Exception) { return@invoke }
        try {
            // Only the first popup is used, and an empty list shows nothing.
            val popup = ResultMapper.toObjectList(res).firstOrNull() ?: return@invoke
            // The image is kept even if the popup ends up hidden.
            imageSetter.value = loadPage(client, getString(popup, "image_url"))
            // The gates may have closed while the image was loading.
            if (enabledState.value && readyState.value) {
                popupState.value = popup
            }
        } catch (e: Exception) {}
    }
}
