package trip

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.api.RequestIds
import app.auth.AppController
import app.traffic.PreviewRenderer
import app.roads.LngLat
import app.safety.PermissionFlowAction
import app.safety.PlacementRoutes
import app.safety.PopupEventSender
import app.safety.SubmitPlacementLambda
import app.safety.homeBanner
import json.values.asObject
import json.values.buildObject
import json.values.getString
import kotlinx.coroutines.launch
import androidx.compose.material3.Text
import app.i18n.LocaleFormatter
import app.map.AppButton
import app.map.AppScreen
import app.map.ButtonStyle
import json.values.getLong
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull

object TripScreens {
    /**
     * A GeoJSON position, [lng, lat] with an optional altitude after them; anything else (not an
     * array, fewer than two items, an item that is not a number) gives null. Degrees are not
     * range-checked.
     */
    @JvmStatic
    fun parseLatLng(element: JsonElement?): LngLat? {
        val position = element as? JsonArray ?: return null
        if (position.size < 2) return null
        val lng = (position[0] as? JsonPrimitive)?.takeIf { !it.isString }?.doubleOrNull ?: return null
        val lat = (position[1] as? JsonPrimitive)?.takeIf { !it.isString }?.doubleOrNull ?: return null
        return LngLat(lng, lat)
    }

    /** The device's battery saver is on. */
    @JvmStatic
    fun isBatterySaverActive(context: Context): Boolean =
        context.getSystemService(PowerManager::class.java)?.isPowerSaveMode == true

    /**
     * Reports a popup's [kind] event ("IMPRESSION", "CLICK", "DISMISS") in the background, through
     * PopupEventSender (failures are dropped); a missing [detail] is sent empty.
     */
    @JvmStatic
    fun launchAnalyticsCall(client: AppController, popupId: String, kind: String, detail: String?) {
        client.scope.launch { PopupEventSender(client, popupId, kind, detail ?: "")() }
    }

    /**
     * Reports a campaign banner's [kind] event ("IMPRESSION", "DISMISS") at [placement] in the
     * background: SubmitPlacementLambda sends it to [routes]' event route with the banner's
     * campaign_id (failures are dropped). With no banner in [banner] nothing is sent.
     */
    @JvmStatic
    fun sendCampaignEvent(client: AppController, banner: MutableState<*>, routes: PlacementRoutes, placement: String, kind: String) {
        val campaign = banner.value as? JsonObject ?: return
        client.scope.launch { SubmitPlacementLambda(client, routes, getString(campaign, "campaign_id") ?: "", kind, placement)(this) }
    }

    /** Sets [until] to the time [delayMs] from now (ms since the epoch). */
    @JvmStatic
    fun setExpiryFromNow(until: MutableState<Any?>, delayMs: Long) {
        until.value = System.currentTimeMillis() + delayMs
    }

    /** Moves [until] to [delayMs] from now (app/sync's name for setExpiryFromNow). */
    @JvmStatic
    fun postponeFromNow(until: MutableState<Any?>, delayMs: Long) = setExpiryFromNow(until, delayMs)

    /**
     * Asks whether trip [tripId] may be finished now and keeps the answer (its `check`, with the
     * rider's answer once given) in [state]; [askRider] also asks the rider to confirm. A failure
     * reaches the caller and leaves [state] as it was.
     */
    @JvmStatic
    suspend fun checkFinishTrip(api: AppController, tripId: String, state: MutableState<JsonObject?>, askRider: Boolean) {
        val answer = api.apiClient.requestJson(
            "POST /v1/driver/trips/{id}/finish-check",
            pathParams = mapOf("id" to tripId),
            body = buildObject("ask_rider" to askRider),
        )
        state.value = asObject(answer)
    }

    /**
     * Sends the trip command [event] (arrived, start, pause, resume) with a new command id and
     * shows the trip the server answers with through [renderer]; a failure reaches the caller.
     */
    @JvmStatic
    suspend fun postTripCommand(api: AppController, tripId: String, renderer: PreviewRenderer, event: String) {
        val answer = api.apiClient.requestJson(
            "POST /v1/driver/trips/{id}/$event",
            pathParams = mapOf("id" to tripId),
            body = buildObject("command_id" to RequestIds.newCommandId()),
        )
        asObject(answer)?.let { renderer.render(it) }
    }

    /**
     * The home's bottom banner (placement HOME_BOTTOM_BANNER; ScheduledAction kinds 2 to 4 restart it) for the city
     * [cityId]: loaded from the campaigns' route while it is drawn (homeBanner, which sends its IMPRESSION), shown with
     * its image; Close sends DISMISS and clears it (PermissionFlowAction 4).
     */
    @JvmStatic
    @Composable
    fun HomeBottomBanner(cityId: String?) {
        val core = AppController.instance ?: return
        val banner = remember { K.d_2.L(null, K.U_2.i) }
        val image = remember { mutableStateOf<app.safety.ImageThumbnail?>(null) }
        // homeBanner's gates (active, the home shows) stand open while the banner is drawn; nothing sets its phone reveal.
        val open = remember { mutableStateOf(true) }
        val reveal = remember { mutableStateOf(0L) }
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(cityId) { homeBanner(core, CAMPAIGNS, cityId.orEmpty(), reveal, open, open, banner as MutableState<JsonObject?>, image) }
        val shown = banner.value as JsonObject? ?: return
        Row {
            image.value?.let { Image(d0.h_2.unwrap(it), getString(shown, "media_alt"), Modifier.weight(1f)) }
            AppButton(LocaleFormatter.translate("common.close"), { PermissionFlowAction(core, banner, CAMPAIGNS, 4).a() }, kind = ButtonStyle.GHOST)
        }
    }

    /** The banner's routes (HomeBannerJob's CampaignConfig): the placement's banners and a banner's events. */
    private val CAMPAIGNS = PlacementRoutes("GET /v1/app/campaigns", "POST /v1/app/campaigns/{id}/events")

    /** The video's sound toggle (DispatchLambda mode 1): [text], the sound's state, as secondary text; its click comes in [modifier]. */
    @JvmStatic
    @Composable
    fun VideoSoundToggle(text: String, modifier: Modifier?) {
        app.map.SecondaryText(text, modifier ?: Modifier)
    }

    /**
     * Runs a popup's [action] (a button's "action" object, or the media's "tap" object) after its click was
     * reported: a "url" is opened in the app that shows it; a "route" goes to [onNavigate]. The [popup]'s own
     * follow-up, [onPopupAction], gets the popup when the action names neither. No action: nothing happens.
     */
    @JvmStatic
    fun handleAction(onNavigate: (Any?) -> Any?, popup: JsonObject?, context: Context, onPopupAction: (Any?) -> Any?, action: JsonObject?) {
        if (action == null) return
        val url = getString(action, "url")
        val route = getString(action, "route")
        when {
            url != null -> try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: Exception) {
                // No app shows the link: the click has no effect.
            }
            route != null -> onNavigate(route)
            else -> onPopupAction(popup)
        }
    }

    /**
     * The screen after a trip ends: the trip's fare, the platform fee and what the driver earns (each when the
     * [trip] has it, in its currency), and a button to go on ([onDone]); [onBack] leaves it.
     */
    @JvmStatic
    @Composable
    fun TripCompletedScreen(trip: JsonObject?, onBack: () -> Any?, onDone: () -> Any?) {
        val currency = getString(trip, "currency")
        AppScreen(LocaleFormatter.translate("dtrip.complete"), { onBack() }) {
            getLong(trip, "fare")?.let { Text(LocaleFormatter.translate("dtrip.done.fare", "amount" to LocaleFormatter.formatMoney(it, currency))) }
            getLong(trip, "platform_fee")?.let { Text(LocaleFormatter.translate("dtrip.done.fee", "amount" to LocaleFormatter.formatMoney(it, currency))) }
            getLong(trip, "net")?.let { Text(LocaleFormatter.translate("dtrip.done.net", "amount" to LocaleFormatter.formatMoney(it, currency))) }
            AppButton(LocaleFormatter.translate("common.ok"), { onDone() }, kind = ButtonStyle.PRIMARY, fullWidth = true)
        }
    }
}
