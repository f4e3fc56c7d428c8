package app.actions

/** The device checks PushRegistration reports as `MapHelpers.isDeviceRooted()` / `isEmulator()`: app/trip/map/MapHelpers.kt's. */
object MapHelpers {
    fun isDeviceRooted(): Boolean = app.trip.map.isDeviceRooted()

    fun isEmulator(): Boolean = app.trip.map.isEmulator()
}
