// The statics Java callers reach through MapHelpers (its superclass): the top-level functions of MapHelpers.kt (class MapHelpersKt), some under the callers' names; MapHelpersKt does the work.
package app.trip.map;

import android.content.Context;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import app.map.MapCamera;
import java.io.Closeable;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonObject;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class MapHelpersStatics {

    public static void throwOnFailure(Object result) {
        MapHelpersKt.throwOnFailure(result);
    }

    /** throwOnFailure, under the name some coroutine bodies use. */
    public static void protectedZoomHelper(Object result) {
        MapHelpersKt.throwOnFailure(result);
    }

    public static int clampInt(int value, int min, int max) {
        return MapHelpersKt.clampInt(value, min, max);
    }

    public static boolean isDeviceRooted() {
        return MapHelpersKt.isDeviceRooted();
    }

    public static boolean isEmulator() {
        return MapHelpersKt.isEmulator();
    }

    /** The distance in metres between two points (haversine, as distanceMeters). */
    public static double distance(app.roads.GeoPoint a, app.roads.GeoPoint b) {
        return MapHelpersKt.distanceMeters(a.toLngLat(), b.toLngLat());
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        MapHelpersKt.closeFinally(closeable, cause);
    }

    /** setShown. */
    public static void setBooleanState(MutableState state, boolean shown) {
        MapHelpersKt.setShown(state, shown);
    }

    /** handlePickedBytes. */
    public static void attachDocument(State onError, State onPicked, byte[] bytes, boolean keepOriginal) {
        MapHelpersKt.handlePickedBytes(onError, onPicked, bytes, keepOriginal);
    }

    public static void launchCamera(Context context, ActivityResultLauncher captureLauncher, MutableState pendingPath, State onError) {
        MapHelpersKt.launchCamera(context, captureLauncher, pendingPath, onError);
    }

    /** launchCamera with the launcher as the shortened ManagedActivityResultLauncher wrapper. */
    public static void launchCamera(Context context, d.g_2 captureLauncher, MutableState pendingPath, State onError) {
        MapHelpersKt.launchCamera(context, (ActivityResultLauncher) captureLauncher.real, pendingPath, onError);
    }

    /** CityMap. */
    public static void TripMap(String cityId, List markers, List fitPoints, String fitKey, Modifier modifier, List polylines,
            MapCamera mapState, List overlays, Function1 onMarkerClick, PaddingValues contentPadding, Composer composer,
            int changed, int defaults) {
        MapHelpersKt.CityMap(cityId, markers, fitPoints, fitKey, modifier, polylines, mapState, overlays, onMarkerClick,
                contentPadding, null, composer, changed, 0, defaults | 1024);
    }

    /** TripMap. */
    public static void buildTripOverlays(JsonObject trip, Modifier modifier, JsonObject fallbackVehiclePosition,
            Composer composer, int changed) {
        MapHelpersKt.TripMap(trip, modifier, fallbackVehiclePosition, composer, changed);
    }
}
