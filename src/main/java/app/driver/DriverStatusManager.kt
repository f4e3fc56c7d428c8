/*
 * Holds the driver's shared state as observable flows and keeps it in step with the server. On
 * construction it registers itself as the companion instance, launches watcher and poller
 * coroutines on the app scope, and installs the notification action helper; those coroutines and
 * the public methods write driver, trip, status, earnings, offer and city values that screens
 * collect. The status object drives isOnline and getCityId, which in turn decide whether location
 * updates run and whether city polling is active. startLocationUpdates and updatePolling are meant
 * to be called again when those inputs change, since each checks its stored handle or job before
 * acting.
 */
package app.driver

import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import android.os.PowerManager
import app.actions.ActionHandle
import app.actions.ListenerHandle
import app.actions.LocationUpdateListener
import app.actions.NotificationHelper
import app.api.ApiException
import app.api.RequestIds
import app.auth.AppController
import app.location.LocationTracker
import app.location.SimMode
import app.map.MapState
import app.signup.toLocationFix
import app.sync.EventHandler
import app.traffic.PreviewRenderer
import app.traffic.TrafficFormatter
import json.values.asObject
import json.values.buildObject
import json.values.getLong
import json.values.getObject
import json.values.getString
import kotlin.math.max
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import util.MutablePair

class DriverStatusManager(
    @JvmField val appContainer: AppController
) {
    @JvmField val driverState = MutableStateFlow<JsonObject?>(null)
    @JvmField val tripState = MutableStateFlow<JsonObject?>(null)
    @JvmField val enabledState = MutableStateFlow(true)
    /**
     * Server status object: isOnline reads its "status", getCityId prefers its "city_id", and
     * sendHeartbeat replaces it only with a version that is not older.
     */
    @JvmField val statusState = MutableStateFlow<JsonObject?>(null)
    @JvmField val earningsState = MutableStateFlow<JsonObject?>(null)
    @JvmField val offerState = MutableStateFlow<CachedOffer?>(null)
    @JvmField val surgeState = MutableStateFlow<JsonObject?>(null)
    @JvmField val cityState = MutableStateFlow<JsonObject?>(null)
    @JvmField val pendingState = MutableStateFlow<app.roads.LngLat?>(null)
    /**
     * Raised by goOnline when the server refuses with check AGREEMENT; nothing in this class sets
     * it back to false.
     */
    @JvmField val agreementState = MutableStateFlow(false)
    /** The home map's camera (VehicleContentLambda reads it). */
    @JvmField val mapState = MapState()

    /**
     * Its stateFlow's simMode decides whether startLocationUpdates asks the platform for GPS fixes
     * at all.
     */
    @JvmField val locationSource = LocationTracker(
        appContainer.apiClient,
        appContainer.realtimeSocket,
        appContainer.scope,
        ActionRunner(this, 6)
    )

    /**
     * updatePolling reads the "state" string of its currentState to decide whether city polling
     * pauses during a trip.
     */
    @JvmField val stateMachine = PreviewRenderer(DriverRequest(this, null, 2))
    /**
     * The trip state under the name the Java reads and clears (`job.i(null)`) before a MonitorWaiter loads the
     * active trip again.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField val job = C3.H_2(tripState as MutableStateFlow<Any?>)
    @JvmField val syncRepository = SafetyCaptureController(appContainer)

    /**
     * The running city poller, or null once updatePolling has cancelled it.
     */
    var pollJob: Job? = null
    /**
     * Last city passed on by onCityChanged, so a repeated id does not launch another layer fetch.
     */
    var lastCityId: String? = null
    /**
     * Also returned by seen, so both names refer to this same set object.
     */
    val pendingCommands = HashSet<String>()

    // The names other callers read these by: the app's controller, the offer ids already marked
    // seen, and the refreshes DriverActions asks for.
    @JvmField val app = appContainer
    val seen: HashSet<String> get() = pendingCommands
    fun refreshLocation() = startLocationUpdates()
    fun refreshOffer() = syncDriverStatus()

    /**
     * Invoking it stops the current location subscription; null means none is registered.
     * locationIntervalMs holds the interval that subscription was registered with.
     */
    var locationHandle: (() -> Unit)? = null
    var locationIntervalMs: Long = 0

    var hasSynced: Boolean = false
    var lastUpdateTime: String? = null

    companion object {
        @JvmField var instance: DriverStatusManager? = null

        /**
         * Returns the block's value, or null when it throws any Exception, so callers cannot tell
         * a null result from a failure.
         */
        suspend fun runSafely(driverStatusManager: DriverStatusManager, block: suspend () -> Any?): Any? {
            return try {
                block()
            } catch (e: Exception) {
                null
            }
        }

        /**
         * The city id is recorded before the launch, so a second call with the same city does not
         * launch again even if the first fetch failed.
         */
        fun onCityChanged(driverStatusManager: DriverStatusManager) {
            val cityId = driverStatusManager.getCityId() ?: return
            if (cityId == driverStatusManager.lastCityId) return
            driverStatusManager.lastCityId = cityId
            driverStatusManager.appContainer.scope.launch {
                MapLayerFetcher(driverStatusManager, cityId)
            }
        }

        /**
         * Reports screen, foreground and interaction flags, applies a newer status from the reply,
         * and returns the server's next_s clamped to 10..120, or null when next_s is absent or
         * anything throws. Example: next_s 5 gives 10, 300 gives 120, 45 gives 45.
         */
        suspend fun sendHeartbeat(driverStatusManager: DriverStatusManager, sinceMillis: Long): Int? {
            return try {
                val powerManager = driverStatusManager.appContainer.context.getSystemService(PowerManager::class.java)
                val apiClient = driverStatusManager.appContainer.apiClient

                // A missing PowerManager counts as the screen being on.
                val screenOn = powerManager?.isInteractive ?: true
                val foreground = driverStatusManager.appContainer.started
                // If interaction time is newer than sinceMillis
                val interaction = driverStatusManager.appContainer.lastSyncTime > sinceMillis
                val appVersion = "1.3.12"

                val body = buildObject(
                    "screen_on" to screenOn,
                    "foreground" to foreground,
                    "interaction" to interaction,
                    "app_version" to appVersion
                )

                val response = apiClient.requestJson("POST /v1/driver/heartbeat", body = body)
                val obj = asObject(response)
                val statusObj = getObject(obj, "status")

                val currentStatus = driverStatusManager.statusState.value
                // A reply status without a "status" string is ignored. A missing version counts as
                // 0 and equal versions still replace: current 4 with reply 4 is applied, current 5
                // with reply 4 is kept.
                if (statusObj != null && getString(statusObj, "status") != null) {
                    if (currentStatus != null) {
                        val currentVersion = getLong(currentStatus, "version") ?: 0L
                        val nextVersion = getLong(statusObj, "version") ?: 0L
                        if (currentVersion <= nextVersion) {
                            driverStatusManager.statusState.value = statusObj
                        }
                    } else {
                        driverStatusManager.statusState.value = statusObj
                    }
                }

                val nextSeconds = getLong(obj, "next_s")
                if (nextSeconds != null) {
                    nextSeconds.toInt().coerceIn(10, 120)
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    init {
        // Set before any coroutine is launched, so readers of instance see this manager while the
        // watchers are still starting.
        instance = this
        // Each watcher and poller runs in its own coroutine so one suspending does not hold up the
        // others; no Job is kept for them, so this class cannot cancel them one by one.
        appContainer.scope.launch {
            watchSession(this@DriverStatusManager)
        }
        appContainer.scope.launch {
            watchCity(this@DriverStatusManager)
        }
        appContainer.scope.launch {
            watchOffers(this@DriverStatusManager)
        }
        appContainer.scope.launch {
            watchEarnings(this@DriverStatusManager)
        }

        appContainer.scope.launch {
            StateCollector(this@DriverStatusManager)
        }
        appContainer.scope.launch {
            StateWaiter(this@DriverStatusManager)
        }
        appContainer.scope.launch {
            ResultWaiter(this@DriverStatusManager)
        }
        appContainer.scope.launch {
            ActivePoller(this@DriverStatusManager)
        }
        appContainer.scope.launch {
            TimeoutPoller(this@DriverStatusManager)
        }
        // The trip in progress: a drop-off the rider moves is told to the driver.
        appContainer.scope.launch {
            // filterNotNull skips null trip values, so the handler receives only trip objects.
            tripState.filterNotNull().collect(EventHandler(MutablePair(), 7, this@DriverStatusManager))
        }

        NotificationHelper.cachedHelper = DriverActions(this, 5)

        appContainer.scope.launch {
            startLoops(this@DriverStatusManager)
        }
    }

    /**
     * Returns at once while the loader runs on the app scope; refreshOffer is the same call under
     * another name.
     */
    fun syncDriverStatus() {
        appContainer.scope.launch {
            CurrentOfferLoader(this@DriverStatusManager)
        }
    }

    fun getAgreementState(): MutableStateFlow<Boolean> = agreementState

    fun getPendingState(): MutableStateFlow<app.roads.LngLat?> = pendingState

    /**
     * Prefers a non-empty city_id from the status and falls back to driver.city_id in the driver
     * state; an empty status city counts as absent. Returns null when neither has one.
     */
    fun getCityId(): String? {
        val statusVal = statusState.value
        val driverStatusCity = getString(statusVal, "city_id")
        if (driverStatusCity != null && driverStatusCity.isNotEmpty()) return driverStatusCity

        val driverVal = driverState.value
        val driverObject = getObject(driverVal, "driver")
        return getString(driverObject, "city_id")
    }

    fun getCityState(): MutableStateFlow<JsonObject?> = cityState

    fun getDriverState(): MutableStateFlow<JsonObject?> = driverState

    fun getTripState(): MutableStateFlow<JsonObject?> = tripState

    fun getEnabledState(): MutableStateFlow<Boolean> = enabledState

    fun getEarningsState(): MutableStateFlow<JsonObject?> = earningsState

    fun getOfferState(): MutableStateFlow<CachedOffer?> = offerState

    fun getSurgeState(): MutableStateFlow<JsonObject?> = surgeState

    fun getStatusState(): MutableStateFlow<JsonObject?> = statusState

    fun getLocationSource(): LocationTracker = locationSource

    // Actions
    fun isOnline(): Boolean {
        // With no status loaded the driver counts as offline; any status other than exactly
        // OFFLINE, including a missing status string, counts as online.
        val status = statusState.value ?: return false
        return getString(status, "status") != "OFFLINE"
    }

    /**
     * Each call sends a fresh command id. The reply becomes the status without the version check
     * sendHeartbeat applies; a failed request throws and leaves the status as it was.
     */
    suspend fun goOffline() {
        val requestId = RequestIds.newCommandId()
        val body = buildObject(
            "command_id" to requestId
        )
        val response = appContainer.apiClient.requestJson(
            "POST /v1/driver/offline",
            body = body
        )
        statusState.value = asObject(response)
    }

    suspend fun goOnline() {
        try {
            val appVersion = "1.3.12"
            val requestId = RequestIds.newCommandId()
            val body = buildObject(
                "app_version" to appVersion,
                "command_id" to requestId,
                "platform" to "ANDROID"
            )
            val response = appContainer.apiClient.requestJson(
                "POST /v1/driver/online",
                body = body
            )
            statusState.value = asObject(response)
        } catch (e: ApiException) {
            // Only CANNOT_GO_ONLINE starts a profile refresh and, when details.check is AGREEMENT,
            // raises agreementState; every ApiException is rethrown so the caller still sees the
            // failure.
            if (e.code == "CANNOT_GO_ONLINE") {
                refreshDriverState()
                val reason = getString(e.details, "check")
                if (reason == "AGREEMENT") {
                    agreementState.value = true
                }
            }
            throw e
        }
    }

    fun requestTripSync() {
        appContainer.scope.launch {
            LayerLoadCoordinator(this@DriverStatusManager)
        }
    }

    fun startLocationUpdates() {
        // Updates run only in GPS sim mode with location permission and while online or with the
        // app started; GPS mode without permission also reports "denied" to the tracker.
        val currentSimMode = locationSource.stateFlow.value.simMode
        val missingGpsPermission = currentSimMode === SimMode.GPS && !appContainer.connectivity.hasLocationPermission()

        val loc = currentSimMode === SimMode.GPS && (isOnline() || appContainer.started) && appContainer.connectivity.hasLocationPermission()

        if (missingGpsPermission) {
            locationSource.reportUnavailable("denied")
        }

        // When updates should not run, any existing subscription is stopped and forgotten.
        if (!loc) {
            val h = locationHandle
            if (h != null) {
                h.invoke()
                locationHandle = null
            }
            return
        }

        val locationIntervalSeconds = appContainer.realtimeSocket.locationIntervalSeconds.value as Int
        // Uses half the socket interval with a one-second floor: 10 s gives 5000 ms, 1 s gives 500
        // raised to 1000 ms, and 0 s is first raised to 1, also giving 1000 ms.
        val locationIntervalMsVal = max(1000L, max(1, locationIntervalSeconds) * 1000L / 2)

        val existHandle = locationHandle
        // An existing subscription at the same interval is kept, so repeated calls do not register
        // again.
        if (existHandle != null && locationIntervalMsVal == locationIntervalMs) return

        // The old subscription is stopped before the new interval is stored and a new listener
        // registered.
        existHandle?.invoke()
        locationIntervalMs = locationIntervalMsVal

        val connectivity = appContainer.connectivity
        val onFix = DriverActions(this, 6)
        val onUnavailable = DriverActions(this, 7)
        val h: () -> Unit
        // Permission is checked again here; on denial the tracker hears "denied" and no listener
        // is registered.
        if (!connectivity.hasLocationPermission()) {
            onUnavailable("denied")
            h = ActionHandle(0)
        } else {
            val listener = LocationUpdateListener(onFix, onUnavailable)
            val locationManager = connectivity.locationManager as LocationManager
            val allProviders = locationManager.allProviders
            val providers = ArrayList<String>()
            // Fused is used only on API 31 and above and only when the device lists it, followed
            // by whichever of gps and network exist; one listener receives updates from every
            // provider in the list.
            if (Build.VERSION.SDK_INT >= 31 && allProviders.contains("fused")) {
                providers.add("fused")
            }
            providers.addAll(listOf("gps", "network").filter { allProviders.contains(it) })
            // With no usable provider the tracker is told "lost".
            if (providers.isEmpty()) {
                onUnavailable("lost")
                h = ActionHandle(0)
            } else {
                try {
                    for (provider in providers) {
                        try {
                            // A minimum distance of 0 makes updates purely time based, and
                            // callbacks are delivered on the main looper.
                            locationManager.requestLocationUpdates(provider, locationIntervalMsVal, 0.0f, listener, Looper.getMainLooper())
                        } catch (e: IllegalArgumentException) {
                            // Providers the device rejects are skipped
                        }
                    }
                    val lastKnownLocations = ArrayList<Location>()
                    for (provider in providers) {
                        val lastKnownLocation = locationManager.getLastKnownLocation(provider)
                        if (lastKnownLocation != null) {
                            lastKnownLocations.add(lastKnownLocation)
                        }
                    }
                    // The newest cached fix across providers is reported at once, so a position
                    // arrives without waiting for the first update.
                    val latest = lastKnownLocations.maxByOrNull { it.time }
                    if (latest != null) {
                        onFix(latest.toLocationFix())
                    }
                } catch (e: SecurityException) {
                    // Even after a SecurityException, a listener handle is stored so a later call
                    // can unregister whatever did register.
                    onUnavailable("denied")
                }
                h = ListenerHandle(connectivity, 0, listener)
            }
        }
        locationHandle = h
    }

    /**
     * City polling runs only while online with a known city and outside an active trip state;
     * otherwise the job is cancelled and cityState cleared so no stale city object remains.
     */
    fun updatePolling() {
        val cityVal = getCityId()
        if (!isOnline() || cityVal == null) {
            pollJob?.cancel(null)
            pollJob = null
            cityState.value = null
            return
        }

        val currentTripState = stateMachine.currentState.value?.let { getString(it, "state") }
        val loadLayers = TrafficFormatter.isActiveState(currentTripState)
        if (loadLayers) {
            pollJob?.cancel(null)
            pollJob = null
            cityState.value = null
            return
        }

        val job = pollJob
        // An active poller is kept as it is; the city id is passed only when a new poller is
        // launched.
        if (job != null && job.isActive) return

        pollJob = appContainer.scope.launch {
            CityStatePoller(this@DriverStatusManager, cityVal)
        }
    }

    fun refreshDriverState() {
        appContainer.scope.launch {
            FetchDriverProfile(this@DriverStatusManager)
        }
    }
}
