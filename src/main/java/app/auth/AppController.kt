package app.auth

import android.content.Context
import android.os.Build
import androidx.lifecycle.ProcessLifecycleOwner
import app.actions.HttpTransport
import app.actions.NetworkMonitor
import app.actions.NotificationHelper
import app.actions.RealtimeUrlProvider
import app.actions.SessionStore
import app.api.ApiClient
import app.api.ApiException
import app.api.RequestIds
import app.components.FontUtils
import app.config.AppConfig
import app.i18n.Language as AppFontGroup
import app.i18n.LocaleFormatter
import app.map.AppState
import app.map.OpenLinkAction
import app.roads.RoadCache
import app.roads.RoadData
import app.roads.RoadCache2 as RoadRepository
import app.safety.ErrorResponse
import app.safety.NotificationEvents
import app.safety.SafetyFlows
import app.safety.LifecycleObserverAdapter
import app.safety.WalletScreens
import app.safety.dispatchPushRegistration
import app.session.LiveSession
import app.sync.EventHandler
import app.sync.RemoteStore
import app.util.effectivePort
import app.util.parseUriOrNull
import json.values.asObject
import json.values.getBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import okhttp3.OkHttpClient
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class AppController(
  @JvmField val context: Context,
  @JvmField val config: AppConfig,
) {
  @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
  private val connectivity: SessionStore = SessionStore(context, 0)
  @JvmField val network = NetworkMonitor(context)
  /** The preference store and the device's location access, under the names the Java screens read. */
  @JvmField val prefs: SessionStore = connectivity
  @JvmField val device = app.actions.DeviceAccess(context)
  /** The device access under the name the permission request's callback reads (allGranted). */
  @JvmField val permissions: app.actions.DeviceAccess = device
  /** The signed-in user's role: this app signs in drivers (ChatUiKt picks the quick replies by it). */
  @JvmField val role: app.api.UserRole = app.api.UserRole.DRIVER
  private val remoteStore = RemoteStore(context, 2)
  private val okHttpClient = OkHttpClient.Builder()
    .connectTimeout(10, TimeUnit.SECONDS)
    .readTimeout(30, TimeUnit.SECONDS)
    .writeTimeout(30, TimeUnit.SECONDS)
    .pingInterval(25, TimeUnit.SECONDS)
    .retryOnConnectionFailure(true)
    .build()
  /**
   * The device id is made once and stored under "device", so it stays the same across launches.
   */
  val deviceId = connectivity.getString("device") ?: "android-${RequestIds.newId()}".also { connectivity.putString("device", it) }
  val apiClient = ApiClient(
    transport = HttpTransport(okHttpClient),
    sessionStore = connectivity,
    deviceId = deviceId,
    model = (Build.MANUFACTURER + " " + Build.MODEL).take(120),
    osVersion = "Android ${Build.VERSION.RELEASE}",
  )
  /** apiClient under the name the Java reads it (MultiActionLambda's video request). */
  @JvmField val api: ApiClient = apiClient
  private val httpClient = HttpTransport(okHttpClient)
  @Volatile var realtimeUrl: String? = System.getProperty("app.realtime.url", "wss://service.example/v1/realtime/ws")
  val realtimeSocket = LiveSession(apiClient, RealtimeUrlProvider(this), CoroutineScope(SupervisorJob() + Dispatchers.Default))
  /**
   * Cache limit comes from "map.cache" when it parses as a number, else 150 MiB (157,286,400
   * bytes).
   */
  private val roadRepository = RoadRepository(apiClient, RoadCache(File(context.cacheDir, "roads"), connectivity.getString("map.cache")?.toLongOrNull() ?: 150L * 1024 * 1024))
  /** The road repository under the name the sound settings screen reads it (mapSettings.store: the map cache). */
  @JvmField val mapSettings: RoadRepository = roadRepository
  val sessionState = MutableStateFlow<SessionState>(EmptyState)
  val sessionFlow: StateFlow<SessionState> = sessionState.asStateFlow()
  private val liteFlag = MutableStateFlow(connectivity.getString("lite") == "1")
  /** The lite mode flag under the name SupportScreens reads (its switch row); setLiteMode stores a change under "lite". */
  @JvmField val liteMode: MutableStateFlow<Boolean> = liteFlag
  /** The lite mode flag under the name the popup dialog reads: in lite mode its video is not played (data is spared). */
  @JvmField val videoDisabled: MutableStateFlow<Boolean> = liteFlag

  fun setLiteMode(enabled: Boolean) {
    liteFlag.value = enabled
    connectivity.putString("lite", if (enabled) "1" else "0")
  }
  init {
    // The realtime hello carries the flag as it is when sent (ActionDispatcher kind 5 reads it).
    realtimeSocket.liteMode = app.safety.ActionDispatcher(this, 5)
  }
  private val deepLinkState = MutableStateFlow<ErrorResponse?>(null)
  @Volatile @JvmField var started = false
  var ready = false
  var restartCount = 0
  @Volatile @JvmField var lastSyncTime = 0L
  /** How this run was started, as the start-up trace records it (ActionRunner kind 1's map-ready line). */
  @JvmField val startup = StartupInfo()

  init {
    val esMessages = HashMap<String, String>()
    val ptMessages = HashMap<String, String>()
    val enMessages = HashMap<String, String>()
    // Each line: key=first||second||third
    context.assets.open("apps.txt").bufferedReader().use { it.readText() }.lineSequence()
      .map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEach { line ->
        val separator = line.indexOf('=')
        // Lines with no '=' or an empty key are skipped.
        if (separator > 0) {
          val key = line.substring(0, separator).trim()
          val value = line.substring(separator + 1).split("||").map { it.trim() }
          // Only lines with exactly three "||" parts are kept, in es, pt, en order, and a literal
          // "\n" becomes a newline.
          if (value.size == 3) {
            esMessages[key] = value[0].replace("\\n", "\n")
            ptMessages[key] = value[1].replace("\\n", "\n")
            enMessages[key] = value[2].replace("\\n", "\n")
          }
        }
      }
    LocaleFormatter.esMessages = esMessages
    LocaleFormatter.ptMessages = ptMessages
    LocaleFormatter.enMessages = enMessages
    LocaleFormatter.remoteSource = AuthStore { null }
    val stored = connectivity.getString("lang")
    // Language order: stored choice, then device language, then "es", then ES if even that tag is
    // unknown.
    val initial = AppFontGroup.Companion.fromTag(stored) ?: AppFontGroup.Companion.fromTag(Locale.getDefault().language) ?: AppFontGroup.Companion.fromTag("es") ?: AppFontGroup.ES
    LocaleFormatter.setLanguage(initial)
    NotificationHelper.createNotificationChannels(context, true)
    AppState.darkModeState.value = connectivity.getString("map.look") == "night"
    AppState.themeListener = AuthCallback { }
    apiClient.tokenProvider = { null }
    realtimeSocket.onMessage = { }
    realtimeSocket.onOpen = { }
    realtimeSocket.onClose = { }
    network.listener = { }
    ProcessLifecycleOwner.get().lifecycle.addObserver(LifecycleObserverAdapter(this, 1))
    scope.launch { network.observe() }
    scope.launch { remoteStore.sync() }
    // The session's watcher: a session that starts or ends loads the state anew; one that ends closes the realtime session.
    val hadSession = Ref.BooleanRef().apply { element = apiClient.authState.value != null }
    scope.launch { apiClient.authState.collect(EventHandler(hadSession, 10, this@AppController)) }
    // These process-wide flags keep push registration and the deactivate processor to one run even
    // if another controller is created.
    if (!NotificationEvents.logged) {
      NotificationEvents.logged = true
      if (!SafetyFlows.initialized) {
        SafetyFlows.initialized = true
        scope.launch { SafetyFlows.dispatch(SafetyFlows.DeactivatePushProcessor, scope) {} }
      }
      scope.launch { scope.dispatchPushRegistration("android") }
    }
    scope.launch(Dispatchers.IO) { roadRepository.prune() }
    // Runs last, after the message tables, language and callbacks above are set.
    startBootstrap()
  }

  suspend fun fetchBootstrap(): JsonObject {
    val params = mapOf(
      "app" to "DRIVER",
      "platform" to "ANDROID",
      "version" to "1.3.12",
      "device_id" to deviceId,
      "locale" to LocaleFormatter.formatter.value.code,
    )
    // A response that is not a JSON object becomes an ApiException with status 0.
    return asObject(apiClient.request("GET /v1/app/bootstrap", query = params))
      ?: throw ApiException(0, "CLIENT", "empty bootstrap", null)
  }

  fun startBootstrap() {
    // Each call gets a new generation number, so results from any earlier bootstrap still running
    // are dropped.
    val generation = ++restartCount
    scope.launch { bootstrapCoroutine(generation) }
  }

  fun refreshSession() {
    scope.launch { apiClient.refreshSession() }
  }

  /** Sign out: this device gets no more pushes and the session ends (its watcher ends the realtime session and bootstraps anew). */
  fun logout() {
    scope.launch {
      app.actions.PushRegistration.unregisterPush(this@AppController)
      apiClient.logout()
    }
  }

  fun handleUrl(rawUrl: String?) {
    if (rawUrl == null) return
    val uri = parseUriOrNull(rawUrl) ?: return
    val base = parseUriOrNull("https://service.example") ?: return
    // Links must match the service's scheme, host and port. Scheme and host ignore case, and
    // effectivePort makes an implicit 443 equal an explicit :443.
    if (!uri.scheme.equals(base.scheme, ignoreCase = true) || !uri.host.equals(base.host, ignoreCase = true) || effectivePort(uri) != effectivePort(base)) return
    val path = (uri.rawPath ?: "").trimEnd('/')
    if ((path != "/app/rider" && path != "/app/driver") || !(uri.rawFragment ?: "").startsWith("/pay/")) return
    val payLink = WalletScreens.parsePayLink(rawUrl)
    // Pay links whose token is shorter than 6 characters are ignored.
    if (payLink == null || payLink.code.length < 6) return
    deepLinkState.value = payLink
  }

  fun clearOldCache(maxAgeMillis: Long) {
    val cutoff = System.currentTimeMillis() - maxAgeMillis
    sequenceOf("photos", "chat").forEach { name ->
      File(context.cacheDir, name).listFiles()?.forEach { file ->
        if (maxAgeMillis == 0L || file.lastModified() < cutoff) file.delete()
      }
    }
  }

  fun getConnectivity(): RemoteStore = remoteStore
  fun getDeepLinkState(): MutableStateFlow<ErrorResponse?> = deepLinkState
  /**
   * True only when the current Loaded or Ready bootstrap has dev_tools set; a null ReadyState
   * bootstrap gives false.
   */
  fun isDevToolsEnabled(): Boolean = (sessionFlow.value as? LoadedState)?.bootstrap?.takeIf { getBoolean(it, "dev_tools") } != null ||
    (sessionFlow.value as? ReadyState)?.bootstrap?.takeIf { getBoolean(it, "dev_tools") } != null

  /** True while the device has no usable network (NetworkMonitor's online state, inverted). */
  val offline: StateFlow<Boolean> = network.onlineState.map { !it }.stateIn(scope, SharingStarted.Eagerly, !network.onlineState.value)

  /** The road data of a city (cached, else fetched); null for no city or when none could be had. */
  suspend fun roadData(cityId: String?): RoadData? =
    if (cityId.isNullOrEmpty()) null else roadRepository.getRoads(cityId, false)

  /** The map's info button: opens the map data's copyright page (OpenLinkAction kind 0). */
  fun showMapInfo(context: Context) {
    OpenLinkAction(context, 0).a()
  }

  companion object {
    @Volatile @JvmField var instance: AppController? = null
    @JvmField val lock = FontUtils()
  }
}
