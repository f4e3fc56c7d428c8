package app.driver

import kotlinx.coroutines.coroutineScope

// DriverStatusManager's members (and AppController's) under the names its helpers read them by.

/** DriverRequest's requests take the driver's controller: the DriverStatusManager. */
typealias AppController = DriverStatusManager

/** The app's controller (DriverRequest's name for it). */
val DriverStatusManager.container: app.auth.AppController get() = appContainer

/** TimeoutPoller's name for isOnline(). */
val DriverStatusManager.isOnline: Boolean get() = isOnline()

/** CityBootstrapLoader's name for the location source. */
val DriverStatusManager.locationProvider get() = locationSource

/** StageTaskOne's, StatusRefreshTask's and TripRefreshTask's form of the companion's runSafely. */
suspend fun DriverStatusManager.runSafely(block: suspend () -> Any?): Any? = DriverStatusManager.runSafely(this, block)

/** TimeoutPoller's name for the heartbeat: the next delay in seconds, or null. */
suspend fun DriverStatusManager.loadDriverStatus(sinceMillis: Long): Int? = DriverStatusManager.sendHeartbeat(this, sinceMillis)

/** The request file's client: the app's API client. */
val app.auth.AppController.client get() = apiClient

/** DriverRequest's refresh: the driver's profile and state again. */
fun DriverStatusManager.refresh() = refreshDriverState()

/** DriverRequest's reload: the current offer again. */
fun DriverStatusManager.reload() = syncDriverStatus()

/** What the device allows and has, under the name DriverStatusManager reads it by. */
val app.auth.AppController.connectivity: app.actions.DeviceAccess get() = app.actions.DeviceAccess(context)

/**
 * The layers, stations and surge the home map shows together (LayerLoadCoordinator): the
 * earnings, credit and rating answers under one object; a part that failed is left out.
 */
fun ThreeSurfaces(earnings: Any?, credit: Any?, rating: Any?): kotlinx.serialization.json.JsonObject =
    json.values.buildObject("earnings" to earnings, "credit" to credit, "rating" to rating)

/**
 * onCityChanged's launch: the city's bootstrap (CityBootstrapLoader: roads, centre, the simulation with dev tools),
 * which clears the lastCityId that onCityChanged sets when it fails.
 */
internal suspend fun MapLayerFetcher(stage: DriverStatusManager, cityId: String) = stage.loadCityBootstrap(cityId)

/** City polling (updatePolling): the map layers of [cityId], reloaded every minute while it runs. */
internal suspend fun CityStatePoller(stage: DriverStatusManager, cityId: String) =
    coroutineScope { MapLayerFetcher(stage, this, cityId).run() }

/**
 * One of the driver's requests as a suspend function, chosen by [taskIndex] in the order
 * DriverRequest.kt declares them: 0 refresh, 1 reload, 2 the active trip, 3 credit, 4 earnings,
 * 5 rating. (The Java interface DriverRequest is SafetyReportViewModel's request; this function
 * makes the driver's.)
 */
fun DriverRequest(
    manager: DriverStatusManager,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    taskIndex: Int,
): suspend () -> Any? = {
    when (taskIndex) {
        0 -> DriverRefresh(manager)
        1 -> DriverReload(manager)
        2 -> DriverActiveTripRequest(manager)
        3 -> DriverCreditRequest(manager)
        4 -> DriverEarningsRequest(manager)
        else -> DriverRatingRequest(manager)
    }
}

/** CityBootstrapLoader's road repository: the app controller's road data, by city. */
internal val app.auth.AppController.roadRepository: CityRoads get() = CityRoads(this)

internal class CityRoads(private val app: app.auth.AppController) {
    /**
     * The roads of [cityId] (cached, else fetched); [networkId] names the city's road network,
     * which the road cache keeps under the city.
     */
    suspend fun getRoads(cityId: String, @Suppress("UNUSED_PARAMETER") networkId: String?) = app.roadData(cityId)
}

/** The same events, as TripCompletedHandler reads the trip's commands from them. */
internal val app.session.LiveSession.commands: app.session.FlowView get() = notices

/** ExpiryTimer's clock: set to [millis]. */
internal fun app.map.ClockHolder.set(millis: Long) = setTime(millis)

/** ExpiryTimer's clock: its time (0 until first set). */
internal fun app.map.ClockHolder.get(): Long = clock.longValue
