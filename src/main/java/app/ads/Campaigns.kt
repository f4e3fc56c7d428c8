// The campaign banner's image and events under the names HomeBannerJob imports: app.image.loadPage and trip.TripScreens.sendCampaignEvent do the work.
package app.ads

import androidx.compose.runtime.MutableState
import app.auth.AppController
import app.safety.ImageThumbnail
import app.safety.PlacementRoutes

/** The banner's image (app.image.loadPage). */
suspend fun loadPage(client: AppController, url: String?): ImageThumbnail? = app.image.loadPage(client, url)

/** Reports the banner's [kind] event at [placement] (trip.TripScreens.sendCampaignEvent). */
fun sendCampaignEvent(client: AppController, banner: MutableState<*>, routes: PlacementRoutes, placement: String, kind: String) =
    trip.TripScreens.sendCampaignEvent(client, banner, routes, placement, kind)
