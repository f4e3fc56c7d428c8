/*
 * Fetches the home bottom banner for a city and, if the home screen still shows, publishes the
 * first result, reports an impression and loads its image.
 */
package app.safety

import androidx.compose.runtime.MutableState
import app.ads.loadPage
import app.ads.sendCampaignEvent
import app.auth.AppController
import json.values.getString
import kotlinx.serialization.json.JsonObject

suspend fun homeBanner(
    core: AppController,
    config: CampaignConfig,
    cityId: String,
    phoneRevealUntilMillis: MutableState<Long>,
    active: MutableState<Boolean>,
    homeVisible: MutableState<Boolean>,
    banner: MutableState<JsonObject?>,
    bannerImage: MutableState<ImageThumbnail?>,
) {
    // Any nonzero phoneRevealUntilMillis suppresses the banner, as does an inactive or hidden
    // home.
    if (phoneRevealUntilMillis.value != 0L || !active.value || !homeVisible.value) return
    banner.value = null
    bannerImage.value = null
    // Failures are swallowed, leaving banner and bannerImage as cleared above.
    try {
        val response = core.apiClient.requestJson(
            config.get,
            query = mapOf(
                "city_id" to cityId,
                "placement" to "HOME_BOTTOM_BANNER",
                "platform" to "ANDROID",
                "app_version" to "1.3.12",
            ),
        )
        val first = toObjectList(response).firstOrNull() ?: return
        // Rechecked after the request because either flag can change while it is suspended.
        if (!active.value || !homeVisible.value) return
        banner.value = first
        sendCampaignEvent(core, banner, config, "HOME_BOTTOM_BANNER", "IMPRESSION")
        bannerImage.value = loadPage(core, getString(first, "image_url"))
    } catch (_: Exception) {
    }
}
