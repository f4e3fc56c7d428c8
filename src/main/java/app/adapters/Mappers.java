package app.adapters;

import android.location.Location;
import app.location.LocationFix;

/** Android types to the app's own. */
public final class Mappers {
    private Mappers() {
    }

    /** Speed and bearing only when the device reported them; the time is the fix's own. */
    public static LocationFix toLocationFix(Location location) {
        return new LocationFix(location.getLatitude(), location.getLongitude(),
                location.hasSpeed() ? Double.valueOf(location.getSpeed()) : null,
                location.hasBearing() ? Double.valueOf(location.getBearing()) : null,
                location.getTime(), location.getAccuracy(), location.getProvider());
    }
}
