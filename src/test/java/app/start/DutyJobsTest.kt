package app.start

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Issue 9, from the driver's home of the started app: duty, the on-duty service, location. */
class DutyJobsTest : AppTest() {
    private fun status(login: String) = backend.driving.duty(backend.user(login)!!).status

    @Test
    fun goingOnlineStartsTheOnDutyServiceAndGoingOfflineStopsIt() {
        device.signIn("duty.on")
        device.step("tap Go online")
        var screen = device.report()
        assertTrue(screen, screen.contains("heading \"You are online\""))
        assertTrue(screen, screen.contains("#4242 [on_duty] You are online"))
        assertEquals("ONLINE", status("duty.on"))
        device.step("tap Go offline")
        device.step("wait 1")
        screen = device.report()
        assertTrue(screen, screen.contains("heading \"You are offline\""))
        assertFalse(screen, screen.contains("on_duty"))
        assertEquals("OFFLINE", status("duty.on"))
    }

    @Test
    fun onDutyThePhonesFixesReachTheServer() {
        device.signIn("duty.gps")
        device.step("gps -34.6037 -58.3816")
        assertTrue(backend.locations(backend.user("duty.gps")!!).isEmpty())
        device.step("tap Go online")
        device.step("gps -34.6040 -58.3820")
        device.step("wait 1")
        val fixes = backend.locations(backend.user("duty.gps")!!)
        assertTrue(fixes.toString(), fixes.any { it.toString().contains("\"lat\":-34.604,\"lng\":-58.382") })
    }
}
