/*
 * Single-argument handlers on a DriverStatusManager, chosen by the index fixed at construction.
 * Each case casts its argument to its own expected type, so a mismatched argument throws
 * ClassCastException. Cases 0, 4, 6, 7, 8 and the default act on the LocationTracker in
 * locationSource. Case 0, 2 and 3 end in refreshLocation, while 1 and 5 act on the offer held in
 * offerState. Every case returns a3.z_2.a.
 */
package app.driver;

import app.auth.AppController;
import app.location.Fix;
import app.location.LocationState;
import app.location.LocationTracker;
import app.location.SimMode;
import app.map.LogLevel;
import app.quadevio.driver.OnDutyService;
import app.quadevio.signup.SignupScreensKt;
import app.offer.ui.OfferUiUtils;
import app.roads.LngLat;
import app.ui.AppComposables;
import json.values.JsonValuesKt;

import java.util.Map;

public final class DriverActions implements n3.c_2 {
    public final int index;
    public final DriverStatusManager viewModel;

    public DriverActions(DriverStatusManager driverStatusManager, int i) {
        index = i;
        viewModel = driverStatusManager;
    }

    /** A pushed offer's id (index 5: the current offer is refreshed unless it is that one). */
    public final void dispatchOffer(String offerId) {
        // Calls g directly, so the id is handled by whatever case this instance's index selects;
        // only index 5 treats it as an offer id.
        g(offerId);
    }

    @Override
    public final Object g(Object obj) {
        // bearing stays null unless case 4 finds a previous fix to copy it from.
        Double bearing = null;
        switch (index) {
            case 0:
                {
                    boolean useSim = (Boolean) obj;
                    DriverStatusManager driverStatusManager = viewModel;
                    AppController appController = driverStatusManager.appContainer;
                    // The choice is stored under simmode as sim or gps. Then the tracker switches
                    // mode with the pending LngLat, the location is refreshed, and the on-duty
                    // service is updated, in that order.
                    appController.prefs.putString("simmode", useSim ? "sim" : "gps");
                    SimMode simMode = useSim ? SimMode.SIM : SimMode.GPS;
                    LngLat pending = driverStatusManager.pendingState.getValue();
                    driverStatusManager.locationSource.setMode(simMode, pending);
                    driverStatusManager.refreshLocation();
                    boolean running = OnDutyService.running;
                    SignupScreensKt.updateOnDutyService(appController.context);
                    return a3.z_2.a;
                }
            case 1:
                // Only an EXPIRED reason shows the warning, but the held offer is cleared for
                // every reason.
                if (o3.k_2.a((String) obj, "EXPIRED")) {
                    AppComposables.showMessage(OfferUiUtils.localizedString("offer.gone.EXPIRED"), LogLevel.WARN);
                }
                viewModel.offerState.setValue(null);
                return a3.z_2.a;
            case 2:
                {
                    ((Boolean) obj).booleanValue();
                    viewModel.refreshLocation();
                    return a3.z_2.a;
                }
            case 3:
                o3.k_2.e((Map) obj, "it");
                viewModel.refreshLocation();
                return a3.z_2.a;
            case 4:
                {
                    DriverStatusManager driverStatusManager = viewModel;
                    LngLat lngLat = (LngLat) obj;
                    o3.k_2.e(lngLat, "p");
                    LocationTracker locationTracker = driverStatusManager.locationSource;
                    // Locking the tracker makes the mode check and the writes to route, source,
                    // state and lastInterpolated one step for any other code that locks the same
                    // object.
                    synchronized (locationTracker) {
                        // Outside SIM mode a chosen point is ignored and nothing is written.
                        if (((LocationState) locationTracker.state.getValue()).mode == SimMode.SIM) {
                            locationTracker.route = null;
                            locationTracker.source = "";
                            C3.H_2 stateFlow = locationTracker.state;
                            LocationState locationState = (LocationState) stateFlow.getValue();
                            o3.k_2.e(locationState, "it");
                            double lat = lngLat.lat;
                            // The new fix uses the point's lat and lng, speed 0, the previous
                            // fix's bearing (or null), and the current time from the simulation
                            // clock.
                            Double speed = 0.0;
                            Fix fix = locationState.fix;
                            if (fix != null) {
                                bearing = fix.bearing;
                            }
                            long time = ((Number) locationTracker.simulationClock.a()).longValue();
                            double lng = lngLat.lng;
                            stateFlow.i(LocationState.copy(locationState, null, new Fix(lat, lng, speed, bearing, time),
                                    null, false, 0, false, 29));
                            // lastInterpolated takes the fix that state holds after the write
                            // above.
                            locationTracker.lastInterpolated = ((LocationState) locationTracker.state.getValue()).fix;
                        }
                    }
                    return a3.z_2.a;
                }
            case 5:
                {
                    String id = (String) obj;
                    o3.k_2.e(id, "id");
                    DriverStatusManager driverStatusManager = viewModel;
                    VehicleSnapshot vehicleSnapshot = driverStatusManager.offerState.getValue();
                    // The held offer's id is read from offer_id in its vehicle JSON. With no held
                    // offer, null is compared against the pushed id instead.
                    if (!o3.k_2.a(
                            vehicleSnapshot != null ? JsonValuesKt.getString(vehicleSnapshot.vehicle, "offer_id") : null,
                            id)) {
                        driverStatusManager.refreshOffer();
                    }
                    return a3.z_2.a;
                }
            case 6:
                {
                    Fix fix = (Fix) obj;
                    o3.k_2.e(fix, "it");
                    LocationTracker locationTracker = viewModel.locationSource;
                    locationTracker.getClass();
                    C3.H_2 stateFlow = locationTracker.state;
                    // A device fix replaces state only in GPS mode, so in SIM mode it cannot
                    // overwrite the simulated position. tick runs only while tracking is set.
                    if (((LocationState) stateFlow.getValue()).mode == SimMode.GPS) {
                        LocationState locationState = (LocationState) stateFlow.getValue();
                        o3.k_2.e(locationState, "it");
                        stateFlow.j(null, LocationState.copy(locationState, null, fix, null, false, 0, false, 57));
                        if (locationTracker.tracking) {
                            locationTracker.tick();
                        }
                    }
                    return a3.z_2.a;
                }
            case 7:
                {
                    String reason = (String) obj;
                    o3.k_2.e(reason, "it");
                    viewModel.locationSource.setReason(reason);
                    return a3.z_2.a;
                }
            case 8:
                {
                    boolean flag = (Boolean) obj;
                    C3.H_2 stateFlow = viewModel.locationSource.state;
                    LocationState locationState = (LocationState) stateFlow.getValue();
                    o3.k_2.e(locationState, "it");
                    stateFlow.j(null, LocationState.copy(locationState, null, null, null, flag, 0, false, 55));
                    return a3.z_2.a;
                }
            default:
                {
                    // Example: 47.9 / 5 = 9.58, cast to 9, times 5 gives 45. An input of 130 gives
                    // 26 * 5 = 130, which is capped at 120. An input of 3 gives 0, which is raised
                    // to 5. The cast truncates toward zero, so -3 also ends at 5.
                    float floatValue = (Float) obj;
                    C3.H_2 stateFlow = viewModel.locationSource.state;
                    LocationState locationState = (LocationState) stateFlow.getValue();
                    o3.k_2.e(locationState, "it");
                    // Rounded down to a multiple of 5, clamped to 5..120
                    stateFlow.j(null,
                            LocationState.copy(locationState, null, null, null, false,
                            Math.max(5, Math.min(120, (int) (floatValue / 5) * 5)), false, 47));
                    return a3.z_2.a;
                }
        }
    }
}
