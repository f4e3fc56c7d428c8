package app.location

import app.actions.HttpTransport
import app.actions.SessionStore
import app.api.ApiClient
import app.roads.LngLat
import app.session.ConnectionState
import app.session.LiveSession
import app.testing.BackendTest
import json.values.getDouble
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The location source: its state's keep-mask copies, and a simulated drive sent to the server. */
@RunWith(RobolectricTestRunner::class)
class LocationTrackerTest : BackendTest() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun cancelScope() {
        scope.cancel()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    @Test
    fun copyKeepsWhatTheMaskNamesAndEveryStateIsATrackerState() {
        val fix = Fix(1.0, 2.0, 0.0, 90.0, 5L)
        val start = TrackerState(SimMode.SIM, fix, "lost", true, 40, true)
        // 57 keeps mode, paused, speed and arrived: a new fix clears the reason.
        val next = LocationState.copy(start, null, Fix.withTime(fix, 6L), null, false, 0, false, 57)
        assertTrue(next is TrackerState)
        assertEquals(SimMode.SIM, next.mode)
        assertEquals(6L, next.lastFix.time)
        assertNull(next.reason)
        assertTrue(next.paused)
        assertEquals(40, next.speedKmh)
        assertTrue(next.arrived)
        // 47 sets only the speed.
        assertEquals(15, LocationState.copy(start, null, null, null, false, 15, false, 47).speedKmh)
    }

    @Test
    fun aSimulatedDriveMovesAlongTheRouteAndItsFixesReachTheServer() {
        driver = backend.addUser("ana.driver", "s3cret-pass")
        val client = ApiClient(HttpTransport(OkHttpClient()), SessionStore(context, 0), "android-test-device", "test", "Android 15")
        runBlocking { client.login("ana.driver", "s3cret-pass") }
        val session = LiveSession(client, { backend.realtimeUrl }, scope)
        session.start()
        waitFor("live") { session.connectionState.value == ConnectionState.LIVE }

        val tracker = LocationTracker(client, session, scope, n3.a_2 { false })
        var now = 1_000_000L
        tracker.simulationClock = n3.a_2 { now }
        tracker.setMode(SimMode.SIM, LngLat(-58.38, -34.60))
        assertEquals(-34.60, tracker.stateFlow.value.fix!!.latitude, 1e-9)
        synchronized(tracker) {
            tracker.source = "route-1"
            tracker.route = listOf(LngLat(-58.38, -34.60), LngLat(-58.38, -34.61))
        }
        tracker.tick()
        // 30 km/h for 10 s: about 83 m south along the route.
        now += 10_000
        tracker.tick()
        val moved = tracker.stateFlow.value.fix!!
        assertEquals(83.3, tracker.distanceMeters, 0.1)
        assertTrue(moved.latitude < -34.60)
        assertFalse(tracker.stateFlow.value.arrived)
        assertEquals(moved, tracker.lastInterpolated)

        waitFor("two fixes") { backend.locations(driver).size == 2 }
        assertEquals(moved.latitude, getDouble(backend.locations(driver)[1], "lat")!!, 1e-9)
        runBlocking { session.stop().join() }
    }
}
