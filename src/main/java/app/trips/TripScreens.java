package app.trips;

import androidx.compose.runtime.MutableState;

import app.auth.AppController;
import app.roads.LngLat;
import app.trip.map.MapHelpersKt;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * The trip screens' helpers under the name app/driver's Java imports: the trip check is
 * trip.TripScreens's, the document upload DriverSubmitAction's (its upload kind); the projection of
 * a position onto a route is written here from its caller (the simulated drive restarts its
 * distance at the projected point).
 */
public final class TripScreens {
    /** The earth's mean radius in metres, for each leg's local flat projection (its length is MapHelpers' distanceMeters). */
    private static final double EARTH_RADIUS_M = 6_371_000.0;

    private TripScreens() {
    }

    /** trip.TripScreens.checkFinishTrip: asks whether the trip may be finished, the answer into state. */
    public static Object checkFinishTrip(AppController api, String tripId, MutableState state, boolean askRider, Continuation completion) {
        return trip.TripScreens.checkFinishTrip(api, tripId, state, askRider, completion);
    }

    /**
     * Sends the document of the type in docType with the bytes in data (then clears data, shows the
     * sent message and calls onSuccess): DriverSubmitAction's upload.
     */
    public static Object uploadDocument(AppController api, Function0 onSuccess, MutableState docType, MutableState data, Continuation completion) {
        return app.safety.DriverSubmitActionKt.DriverSubmitAction(2, api, onSuccess, docType, data, completion);
    }

    /**
     * The distance in metres along the route (LngLat points, two or more) to the point of the route
     * nearest to p: each leg is measured on a local flat projection around its start, the nearest
     * leg wins, and the legs before it count in full.
     */
    public static double projectOntoRoute(List route, LngLat p) {
        double best = Double.MAX_VALUE;
        double bestAlong = 0.0;
        double before = 0.0;
        for (int i = 0; i + 1 < route.size(); i++) {
            LngLat a = (LngLat) route.get(i);
            LngLat b = (LngLat) route.get(i + 1);
            double cos = Math.cos(Math.toRadians(a.lat));
            // Metres east and north of a.
            double bx = Math.toRadians(b.lng - a.lng) * cos * EARTH_RADIUS_M;
            double by = Math.toRadians(b.lat - a.lat) * EARTH_RADIUS_M;
            double px = Math.toRadians(p.lng - a.lng) * cos * EARTH_RADIUS_M;
            double py = Math.toRadians(p.lat - a.lat) * EARTH_RADIUS_M;
            double len2 = bx * bx + by * by;
            double t = len2 > 0 ? Math.max(0.0, Math.min(1.0, (px * bx + py * by) / len2)) : 0.0;
            double dx = px - t * bx;
            double dy = py - t * by;
            double off = dx * dx + dy * dy;
            double leg = MapHelpersKt.distanceMeters(a, b);
            if (off < best) {
                best = off;
                bestAlong = before + t * leg;
            }
            before += leg;
        }
        return bestAlong;
    }

    /**
     * The composable LabeledContent's kinds 1 and up redraw, which no first-commit file holds: written
     * from that call, it shows its two texts (AppComposables.LabeledValue).
     */
    public static void RouteMap(String label, String value, runtime.Composer composer, int changed) {
        app.ui.AppComposables.LabeledValue(label, value, W.l_2.a, composer, changed);
    }
}
