package app.start

import backend.MapLayers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Test

/** From the driver's home of the started app: duty, the on-duty service, location. */
class DutyJobsTest : AppTest() {
    private fun status(login: String) = backend.driving.duty(backend.user(login)!!).status

    @Test
    fun goingOnlineStartsTheOnDutyServiceAndGoingOfflineStopsIt() {
        device.signIn("duty.on")
        device.step("tap Go online")
        var screen = device.report()
        assertTrue(screen, screen.contains("heading \"You are online\""))
        // The phone is on Wi-Fi: the home's map is not "Offline".
        assertFalse(screen, screen.contains("text \"Offline\""))
        assertTrue(screen, screen.contains("#4242 [on_duty] You are online"))
        assertEquals("ONLINE", status("duty.on"))
        // Online, the home keeps the screen on (Settings' "Keep the screen on", on by default).
        fun keptOn(view: android.view.View): Boolean = view.keepScreenOn || (view is android.view.ViewGroup && (0 until view.childCount).any { keptOn(view.getChildAt(it)) })
        assertTrue(keptOn(device.activity.window.decorView))
        device.step("tap Go offline")
        device.step("wait 1")
        screen = device.report()
        assertTrue(screen, screen.contains("heading \"You are offline\""))
        assertFalse(screen, screen.contains("on_duty"))
        assertEquals("OFFLINE", status("duty.on"))
        assertFalse(keptOn(device.activity.window.decorView))
        // Under the phone's battery saver, online keeps the screen on only with Settings' "Battery saver" off.
        org.robolectric.Shadows.shadowOf(device.activity.getSystemService(android.os.PowerManager::class.java)).setIsPowerSaveMode(true)
        val saver = arrayOf("tap Menu", "tap Settings", "tap Battery saver", "back", "back")
        (saver + "tap Go online").forEach { device.step(it) }
        assertTrue(device.screen(), keptOn(device.activity.window.decorView))
        saver.forEach { device.step(it) }
        assertFalse(device.screen(), keptOn(device.activity.window.decorView))
    }

    @Test
    fun onDutyThePhonesFixesReachTheServer() {
        device.signIn("duty.gps")
        device.step("gps -34.6037 -58.3816")
        assertTrue(backend.locations(backend.user("duty.gps")!!).isEmpty())
        device.step("tap Go online")
        device.step("gps -34.6040 -58.3820")
        // The phone's GPS reports at the app's interval (5 s, half the realtime session's).
        device.step("wait 5")
        val fixes = backend.locations(backend.user("duty.gps")!!)
        assertTrue(fixes.toString(), fixes.any { it.toString().contains("\"lat\":-34.604,\"lng\":-58.382") })
    }

    @Test
    fun goingOnlineWithTheLocationRefusedAndOffAsksForItAndOffersToAllowIt() {
        device.signIn("duty.denied", "deny android.permission.ACCESS_FINE_LOCATION", "deny android.permission.ACCESS_COARSE_LOCATION", "location off",
            "deny android.permission.POST_NOTIFICATIONS")
        device.step("tap Go online")
        val asked = org.robolectric.Shadows.shadowOf(device.activity).lastRequestedPermission?.requestedPermissions?.toList()
        assertEquals(listOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.POST_NOTIFICATIONS"), asked)
        val screen = device.report()
        assertTrue(screen, screen.contains("button \"Allow location to go online\""))
        assertTrue(screen, screen.contains("button \"Turn on location\""))
    }

    @Test
    fun withDevToolsTheSimulationStartsAtTheCityCentreATapOnTheMapPlacesAFixAndADoubleTapZooms() {
        device.signIn("duty.sim", "server dev-tools duty.sim on", "server city duty.sim bue -34.6037 -58.3816")
        listOf("tap Go online", "wait 1.5").forEach { device.step(it) }
        val user = backend.user("duty.sim")!!
        fun last() = backend.locations(user).last().let { fix -> Triple(fix["source"]!!.jsonPrimitive.content, fix["lat"]!!.jsonPrimitive.double, fix["lng"]!!.jsonPrimitive.double) }
        assertEquals(output.toString(), Triple("sim", -34.6037, -58.3816), last())
        device.step("tap-map -34.6050 -58.3800")
        device.step("wait 1.5")
        val (source, lat, lng) = last()
        assertEquals("sim", source)
        assertEquals(-34.6050, lat, 1e-6)
        assertEquals(-58.3800, lng, 1e-6)
        // A double tap zooms the map in a level.
        val camera = app.driver.DriverStatusManager.instance!!.mapState
        val zoom = camera.zoom.doubleValue
        device.step("double-tap Map")
        assertEquals(zoom + 1, camera.zoom.doubleValue, 1e-6)
    }

    @Test
    fun inSimModeTheCarDrivesTheAcceptedTripsRoute() {
        device.signIn("duty.route", "server dev-tools duty.route on", "server city duty.route bue -34.6037 -58.3816")
        listOf("tap Go online", "wait 1.5", "server offer duty.route 30", "tap Accept", "wait 3").forEach { device.step(it) }
        val fix = backend.locations(backend.user("duty.route")!!).last()
        assertEquals("sim", fix["source"]!!.jsonPrimitive.content)
        // The route's first leg runs from the centre to the pickup (0.004 north, 0.003 east): the car is on it, metres in.
        val north = fix["lat"]!!.jsonPrimitive.double + 34.6037
        val east = fix["lng"]!!.jsonPrimitive.double + 58.3816
        assertTrue(output.toString() + fix, north > 1e-4 && north < 0.004 && Math.abs(north * 0.003 - east * 0.004) < 1e-9)
    }

    @Test
    fun theMapShowsTheCitysDemandZonesAndTrafficWithTheirSwitches() {
        device.signIn("duty.layers", "server city duty.layers bue -34.6037 -58.3816", "server layers duty.layers -34.6037 -58.3816")
        listOf("gps -34.6037 -58.3816", "tap Go online", "tap Show").forEach { device.step(it) }
        val screen = device.report()
        assertTrue(screen, screen.contains("text \"Demand\"\n  switch [on]\n  text \"traffic\"\n  text \"Traffic\"\n  switch [on]"))
        // The demand zone, in the server's colour, is on the map (in a shot of the window).
        fun zonePixels(): Int {
            val shot = java.io.File.createTempFile("layers", ".png").apply { deleteOnExit() }
            device.step("shot $shot")
            val picture = javax.imageio.ImageIO.read(shot)
            return (0 until picture.width).sumOf { x -> (0 until picture.height).count { y -> picture.getRGB(x, y) == MapLayers.DEMAND_COLOR.toInt() } }
        }
        assertTrue(output.toString(), zonePixels() > 0)
        // Demand switched off takes the zones off the map.
        device.step("tap Demand")
        assertTrue(device.screen(), device.screen().contains("text \"Demand\"\n  switch [off]"))
        assertEquals(0, zonePixels())
    }
}
