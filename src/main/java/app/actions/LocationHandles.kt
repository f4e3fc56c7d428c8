package app.actions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationListener
import android.location.LocationManager
import androidx.core.content.ContextCompat

/** What the device allows and has for location (DriverStatusManager's connectivity). */
class DeviceAccess(private val context: Context) {
    /** Fine or coarse location is granted. */
    fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /** The system's LocationManager. */
    val locationManager: Any? get() = context.getSystemService(Context.LOCATION_SERVICE)

    /** The device's location setting is on. */
    fun isLocationEnabled(): Boolean =
        (context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)?.isLocationEnabled == true

    /**
     * Every permission the app's manifest asks for that this Android version knows is granted (the Java screens'
     * permissions.allGranted(), after a permission request).
     */
    fun allGranted(): Boolean {
        val packages = context.packageManager
        val requested = packages.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        return requested.orEmpty().filter { runCatching { packages.getPermissionInfo(it, 0) }.isSuccess }
            .all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }

    /** Some network is active. */
    fun hasNetwork(): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? android.net.ConnectivityManager)?.activeNetwork != null
}

/** The handle of a location subscription: invoking it unregisters [listener] from [device]'s LocationManager. */
class ListenerHandle(private val device: DeviceAccess, @Suppress("UNUSED_PARAMETER") kind: Int, private val listener: LocationListener) : () -> Unit {
    override fun invoke() {
        (device.locationManager as LocationManager).removeUpdates(listener)
    }
}

/** The handle of a subscription that registered nothing: invoking it does nothing. */
class ActionHandle(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {}
}
