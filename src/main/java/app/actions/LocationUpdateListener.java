/*
 * Passes location callbacks on to two DriverActions sinks. Each new Location is mapped by
 * Mappers.toLocationFix and given to locationSink, and turning off the gps provider sends the
 * string lost to statusSink. Enabling a provider and status changes are received but do nothing,
 * and ActionRunner kind 0 removes this listener from the location manager.
 */
package app.actions;

import app.adapters.Mappers;
import app.driver.DriverActions;
import app.location.LocationFix;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class LocationUpdateListener implements LocationListener {
    public final DriverActions locationSink;
    public final DriverActions statusSink;

    @Override
    public final void onLocationChanged(Location location) {
        Intrinsics.checkNotNullParameter(location, "location");
        LocationFix reading = Mappers.toLocationFix(location);
        this.locationSink.invoke(reading);
    }

    @Override
    public final void onProviderDisabled(String provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        if (provider.equals("gps")) this.statusSink.invoke("lost");
    }

    @Override
    public final void onProviderEnabled(String provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }

    public LocationUpdateListener(DriverActions locationSink, DriverActions statusSink) {
        this.locationSink = locationSink;
        this.statusSink = statusSink;
    }
}
