package app.driver

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import app.auth.AppController
import app.auth.LoadedState
import app.i18n.tr
import app.map.AppButton
import app.map.ButtonStyle
import app.map.ErrorBanner
import app.map.ModalScreen
import app.map.MultiActionLambda
import app.map.SectionTitle
import app.offer.ui.OfferScreenHost
import app.roads.LngLat
import app.safety.CollectStateLambda
import app.safety.DialogContent
import app.safety.ImageThumbnail
import app.safety.ImpressionLogger
import app.safety.MenuEntry
import app.safety.NotificationEventHandler
import app.safety.PermissionFlowAction
import app.safety.PermissionRequestAction
import app.safety.PopupPollingLambda
import app.safety.ScreenBlock
import app.safety.StateSetter
import app.safety.SupportScreens
import app.safety.WalletScreens
import app.sync.EventHandler
import app.trip.map.CityMap
import app.ui.AppComposables
import json.values.getString
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import trip.TripScreens.HomeBottomBanner

/**
 * The ready shell's content (ComposeKeys.READY_KEY, the driver's home), which the first commit names but does not
 * hold. Written from what its jobs start from: the DriverStatusManager (built here, which starts its watchers and
 * pollers), the duty state with its go online / go offline button, the current offer in its dialog, and the menu
 * (SupportScreens.SupportRouter) with the pages no other screen opens (wallet, earnings, credit, documents, vehicles)
 * as its topics; a pay link (AppController's deep-link state) opens the wallet (ScreenBlock kind 7). Popups: see
 * [popupHost]; the banner is trip.TripScreens.HomeBottomBanner. While the home is composed, its lifecycle's start and
 * stop tell the server of the foreground (MultiActionLambda kind 7) and, online, ScreenKeepAwake keeps the screen on.
 */
@Composable
fun DriverHome(state: LoadedState) {
    val core = AppController.instance ?: return
    val manager = remember { DriverStatusManager.instance ?: DriverStatusManager(core) }
    val status by manager.statusState.collectAsState()
    val offer by manager.offerState.collectAsState()
    val trip by manager.tripState.collectAsState()
    val online = status != null && manager.isOnline()
    val duty = app.map.rememberCallState { manager.goOffline() }
    // Going online (a SafetyReportViewModel, kit's) runs through the location flow: see [askLocation].
    @Suppress("UNCHECKED_CAST") val goingOnline = kit.KitRememberAction((suspend { manager.goOnline() }) as Function1<Any?, Any?>)
    val location = manager.locationSource.stateFlow.collectAsState()
    val askLocation = askLocation(core, manager, goingOnline, location)
    @Suppress("UNCHECKED_CAST") val locationState = remember(location) { K.i0_2(location as MutableState<Any?>, androidx.compose.runtime.structuralEqualityPolicy()) }
    val payLink = core.getDeepLinkState().collectAsState()
    // The page shown over the home ("menu" or a menu page); StateSetter kind 24 sets it from a screen a popup names.
    @Suppress("UNCHECKED_CAST") val pageState = remember { K.d_2.L(null, K.U_2.i) as MutableState<String?> }
    var page by pageState
    var safety by remember { mutableStateOf(false) }
    val openSafety = remember { n3.a_2 { safety = true } }
    val composer = K.p_2.of(currentComposer)
    val view = LocalView.current
    // Settings' "Battery saver" off (ScreenBlock kind 6, PreferenceToggleCallback kind 1) keeps the screen on under the phone's
    // battery saver too (allowAlways); read again as the home comes back from its menu, where the settings are.
    LaunchedEffect(online, page) { ScreenKeepAwake(view, core.context, online, !core.context.getSharedPreferences("quadevio.screen", 0).getBoolean("saver", true)).run() }
    val lifecycle = LocalLifecycleOwner.current
    DisposableEffect(lifecycle) {
        val owner = object : androidx.lifecycle.t_2 { override val lifecycle get() = lifecycle.lifecycle }
        MultiActionLambda(owner, core, manager, 7).g(K.H_2()) as androidx.compose.runtime.DisposableEffectResult
    }
    DriverSafetyWatch(manager) { safety = true }
    // The realtime Notification and AccountChanged events while signed in (NotificationEventHandler, kinds 0 and 1).
    @Suppress("UNCHECKED_CAST") val events = core.realtimeSocket.notices.flow as kotlinx.coroutines.flow.Flow<app.session.ServerEvent>
    androidx.compose.runtime.LaunchedEffect(core) { launch { events.collect(NotificationEventHandler(core, 0)) }; events.collect(NotificationEventHandler(core, 1)) }
    val city = manager.getCityId()
    val popups = remember { PopupStates() }
    // The popup load comes due at popups.at (PopupPollingLambda); a realtime "popups" change or a window notification moves it (EventHandler kind 2).
    LaunchedEffect(popups.at.value) { PopupPollingLambda(core, city.orEmpty(), popups.at, popups.shown, popups.ready, popups.popup, popups.image)(this) }
    LaunchedEffect(city) { events.collect(EventHandler(city, 2, popups.at)) }
    // Going online refused for the agreement (DriverStatusManager.agreementState): the terms to accept first.
    if (manager.agreementState.collectAsState().value) {
        AppComposables.LegalScreen(json.values.buildObject("kind" to "TERMS"), { manager.agreementState.value = false }, composer, 0)
        return
    }
    if (safety) {
        DriverSafetyPanel(manager) { safety = false }
        return
    }
    if (payLink.value != null) {
        @Suppress("UNCHECKED_CAST") val link = remember(payLink) { K.i0_2(payLink as MutableState<Any?>, androidx.compose.runtime.structuralEqualityPolicy()) }
        ScreenBlock(core, 7, link).invoke(remember { n3.a_2 {} }, composer, 0)
        return
    }
    if (page != null) {
        val topics = remember { menuTopics(state, manager) }
        SupportScreens.SupportRouter({ page = null }, { safety = true }, topics, page.takeIf { it != "menu" }, composer, 0, 0)
        return
    }
    trip?.let { TripScreen(manager, it) { safety = true }; return }
    popupHost(core, popups, offer == null, openSafety, remember { StateSetter(pageState as K.a0_2, 24) })
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        SectionTitle(tr(if (online) "native.online.title" else "home.offline"))
        AppButton(
            tr(if (online) "home.goOffline" else "home.goOnline"),
            { if (online) duty.run() else PermissionRequestAction(askLocation, core, n3.a_2 { goingOnline.send() }, goingOnline, core.context, locationState).a() },
            kind = if (online) ButtonStyle.SECONDARY else ButtonStyle.PRIMARY, loading = duty.busy || goingOnline.isBusy, fullWidth = true,
        )
        (duty.error ?: goingOnline.error())?.let { ErrorBanner(it, null) }
        locationNotes(core, location.value.reason == "denied", askLocation)
        AppButton(tr("common.menu"), { page = "menu" }, fullWidth = true)
        // The city map around the driver's position (the manager's camera), with the driver's map layers (MapLayers); a tap
        // is DriverActions kind 4: in SIM mode, a fix there.
        val here = location.value.fix?.let { LngLat(it.longitude, it.latitude) }
        val onMapClick = remember { DriverActions(manager, 4) }
        MapLayers(manager.cityState.collectAsState().value, Modifier.fillMaxWidth().height(220.dp)) { zones, lines ->
            CityMap(city, emptyList(), listOf(here), "home|" + (here != null), Modifier.fillMaxSize(), lines, manager.mapState, zones, onMapClick = onMapClick)
        }
        // The home banner (HOME_BOTTOM_BANNER) at the bottom.
        Spacer(Modifier.weight(1f))
        HomeBottomBanner(city)
    }
    val current = offer ?: return
    // An offer gone (rejected, taken, expired: its countdown hands "EXPIRED") is DriverActions kind 1.
    @Suppress("UNCHECKED_CAST") val gone = remember { DriverActions(manager, 1) as (Any?) -> Unit }
    @Suppress("UNCHECKED_CAST") OfferScreenHost(current.vehicle, current.timestamp, { manager.offerState.value = null }, gone, openSafety as () -> Unit, composer, 0)
}

/** The states the popup pieces share (K.d_2.L: the Java pieces cast them to K.a0_2). */
@Suppress("UNCHECKED_CAST")
private class PopupStates {
    private fun <T> state(value: T) = K.d_2.L(value, K.U_2.i) as MutableState<T>
    /** When the popup load is due (ms since the epoch; 0: none). */
    val at = state<Number>(0L)
    /** The gates: the home shows; no offer is in its dialog. */
    val shown = state(false)
    val ready = state(false)
    val popup = state<JsonObject?>(null)
    val image = state<ImageThumbnail?>(null)
}

/**
 * While the home shows: its gates open, the first popup load comes due (PermissionFlowAction 6) and CollectStateLambda
 * installs that trigger as TraversalBase.sharedState (a realtime notice for the window then moves the load instead of
 * showing a message); the popup shown is DialogContent kind 1 in a modal with kind 0 under it (its buttons, each sending
 * CLICK then doing its action, and Safety: [onSafety]), its impression sent after 1 s (ImpressionLogger), its close sends
 * DISMISS (PermissionFlowAction 5); an action's route (a screen such as WALLET) goes to [onRoute] (StateSetter kind 24).
 */
@Composable
private fun popupHost(core: app.auth.AppController, states: PopupStates, free: Boolean, onSafety: n3.a_2, onRoute: n3.c_2) {
    DisposableEffect(free) {
        states.shown.value = true
        states.ready.value = free
        PermissionFlowAction(states.shown, states.ready, states.at, 6).a()
        onDispose { states.shown.value = false }
    }
    // Its source names no realtime event type, so it installs the trigger only (a payload in states.at is no load time).
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(states) { CollectStateLambda(core, states.shown as MutableState<Any?>, states.ready as MutableState<Any?>, states.at as MutableState<Any?>, "popups")(this) }
    val popup = states.popup.value ?: return
    val id = getString(popup, "popup_id").orEmpty()
    LaunchedEffect(id) { ImpressionLogger(core, id)() }
    val close = PermissionFlowAction(core, id, states.popup, 5)
    val route = object : functions.ValueCallback { override fun invoke(p1: Any?): Any? = onRoute.invoke(p1) }
    val onOther = object : functions.ValueCallback { override fun invoke(p1: Any?): Any? = Unit }
    val context = LocalContext.current
    ModalScreen(getString(popup, "title").orEmpty(), { close.a() }, { AppButton(tr("common.close"), { close.a() }, kind = ButtonStyle.GHOST) }) {
        val composer = K.p_2.of(currentComposer)
        DialogContent(popup, core, states.image as runtime.MutableState, id, context, route, onOther, states.popup as runtime.MutableState).invoke(v.t_2.a, composer, 0)
        DialogContent(popup, onSafety, core, id, context, route, onOther, states.popup as runtime.MutableState).invoke(v.t_2.a, composer, 0)
    }
}

/**
 * The home's location request (ACCESS_FINE_LOCATION and ACCESS_COARSE_LOCATION, as PermissionFlowAction kinds 2 and 11
 * ask), whose result is LoginHandler kind 1: the manager's location updates (GPS mode without the permission is the
 * tracker's reason "denied"), then going online, [going] being both its onSuccess and its view model.
 */
@Composable
private fun askLocation(
    core: AppController, manager: DriverStatusManager, going: app.map.SafetyReportViewModel, tracker: State<app.location.LocationState>,
): d.g_2 {
    // The tracker's state as LoginHandler reads it (collectAsState's state is a MutableState).
    @Suppress("UNCHECKED_CAST")
    val location = tracker as MutableState<app.location.LocationState>
    val contract = androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions()
    return d.g_2.of(androidx.activity.compose.rememberLauncherForActivityResult(contract) {
        app.safety.LoginHandler(manager, core, n3.a_2 { going.send() }, going, location).invoke(it)
    })
}

/**
 * While the location is [denied], MultiScreenContent kind 7 ("Allow location to go online": asks the first time, then
 * opens the app's settings); while the device's location is off, a note whose button (NoteLambda kind 1) opens the
 * location settings (PermissionSettingsAction kind 1; a failed launch is reported to no one: the home has no callback).
 */
@Composable
private fun locationNotes(core: AppController, denied: Boolean, ask: d.g_2) {
    if (denied) {
        app.safety.MultiScreenContent(core, LocalContext.current, ask, 7).e(v.t_2.a, K.p_2.of(currentComposer), 0)
    }
    if (core.device.isLocationEnabled()) return
    val contract = androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
    val settings = d.g_2.of(androidx.activity.compose.rememberLauncherForActivityResult(contract) {})
    val failed = remember { K.d_2.L({ _: Boolean -> }, K.U_2.i) }
    val turnOn = app.safety.NoteLambda(app.safety.PermissionSettingsAction(settings, failed, 1), 1)
    app.map.StatusMessage(tr("loc.off"), app.map.StatusType.WARN) { turnOn(this, K.p_2.of(currentComposer), 0) }
}

/** The menu's extra pages: each opens its screen, whose close goes back to the menu. */
private fun menuTopics(state: LoadedState, manager: DriverStatusManager): List<MenuEntry> {
    fun page(route: String, icon: String, label: String, draw: (back: () -> Unit, composer: K.p_2) -> Unit) =
        MenuEntry(route, icon, tr(label)) { open, composer, _ ->
            draw({ (open as n3.a_2).a() }, K.p_2.of(composer as androidx.compose.runtime.Composer)); Unit
        }
    return listOf(
        page("wallet", "wallet", "wallet.title") { back, c -> WalletScreens.WalletScreen({ back() }, true, null, null, null, c, 0, 24) },
        page("earnings", "chart", "earn.title") { back, c -> AppComposables.EarningsScreen(back, c, 0) },
        page("credit", "credit", "menu.credit") { back, c -> AppComposables.CreditScreen(back, c, 0) },
        page("documents", "doc", "docs.title") { back, c -> profilePage(manager, 1, back, c) },
        page("vehicles", "car", "vehicle.title") { back, c -> profilePage(manager, 0, back, c) },
    )
}

/**
 * The driver's profile pages, BackHandlerLambda of [kind] (0 the vehicles, else the documents) on
 * DriverStatusManager.driverState, which opening the page loads again.
 */
@Suppress("UNCHECKED_CAST")
private fun profilePage(manager: DriverStatusManager, kind: Int, back: () -> Unit, composer: K.p_2) {
    val page: @Composable () -> Unit = {
        LaunchedEffect(kind) { manager.refreshDriverState() }
        BackHandlerLambda(manager.driverState.collectAsState().value, manager, kind).e(n3.a_2 { back() }, K.p_2.of(currentComposer), 0)
    }
    (page as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}

/**
 * [map] with the driver's map layers ([layers], DriverStatusManager.cityState): the Show / Hide button (ContentLambda kind
 * 1) over it and, while shown, the Demand and Traffic switches (LayerToggleContent's default kind on a pair of flags, both
 * on at first); [map] gets the demand zones and the traffic lines whose switch is on (mapLayers).
 */
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@Composable
private fun MapLayers(layers: JsonObject?, modifier: Modifier, map: @Composable (zones: List<Any>, lines: List<app.traffic.RoutePolyline>) -> Unit) {
    val shown = remember { K.d_2.L(false, K.U_2.i) }
    val switches = remember { K.d_2.L(a3.j_2(true, true), K.U_2.i) }
    val on = switches.value as a3.j_2
    val (zones, lines) = remember(layers, on.d, on.e) { app.traffic.mapLayers(layers, on.d == true, on.e == true) }
    Box(modifier) {
        map(zones, lines)
        if (layers != null) Column(Modifier.padding(8.dp)) {
            app.map.ContentLambda(shown, 1).f(K.p_2.of(currentComposer), 0)
            if (shown.value == true) FlowRow { app.map.LayerToggleContent(switches, 1).invoke(this, K.p_2.of(currentComposer), 0) }
        }
    }
}
