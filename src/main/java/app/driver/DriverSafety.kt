package app.driver

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.zIndex
import app.recorder.compose.TraversalBase
import app.roads.LngLat
import app.safety.ConfigObserver
import app.safety.SafetyScreens
import json.values.getObject
import json.values.getString
import kotlinx.serialization.json.JsonObject

/**
 * The driver's home's safety pieces, which the first commit names but composes nowhere (they join the home here):
 * the realtime SafetyNotices go to SafetyNoticeHandler (ConfigObserver) while the home is shown, and over the
 * home stand the trip's safety notices and check-in (SafetyHomeContent; "I need help" calls [onHelp]), a capture
 * request of the safety team for the trip in progress (CaptureRequestDialog: the trip and this driver's id) and
 * the recording's banner, the recorder being the manager's SafetyCaptureController.
 */
@Composable
fun DriverSafetyWatch(manager: DriverStatusManager, onHelp: () -> Unit) {
    val core = manager.appContainer
    LaunchedEffect(core) { ConfigObserver(core) }
    val trip by manager.tripState.collectAsState()
    val driver by manager.driverState.collectAsState()
    val composer = K.p_2.of(currentComposer)
    SafetyScreens.SafetyHomeContent(trip, { onHelp() }, composer, 0)
    val driverId = getString(getObject(driver, "driver"), "driver_id") ?: getString(driver, "id") ?: ""
    TraversalBase.CaptureRequestDialog(manager.syncRepository, trip, driverId)
    // Over the home's page (drawn after it, e.g. the trip's scrolling screen): else that page takes the banner's touches.
    androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.zIndex(1f)) { TraversalBase.RecordingBanner(manager.syncRepository) }
}

/**
 * The safety panel as the menu opens it: the trip in progress (or none), the last known position (or none), and
 * as its extra content the trip's recording controls (VehicleContentLambda: RecordingControls, shown only while a
 * trip is active).
 */
@Composable
fun DriverSafetyPanel(manager: DriverStatusManager, onClose: () -> Unit) {
    val composer = K.p_2.of(currentComposer)
    val tripState = K.d_2.v(manager.tripState, currentComposer)
    val trip = tripState.value as JsonObject?
    val position by manager.locationSource.stateFlow.collectAsState()
    val fix = position.fix
    // The panel's restart (PipelineFunction) hands onClose on as an n3.Function0.
    val close = remember(onClose) { object : n3.Function0 { override fun invoke(): Any? { onClose(); return Unit } } }
    SafetyScreens.SafetyPanel(
        trip, fix?.let { LngLat(it.longitude, it.latitude) }, close,
        S.f_2.b(-1517203416, VehicleContentLambda(manager, tripState), composer), composer, 0,
    )
}
