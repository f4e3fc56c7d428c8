package app.safety

import app.testing.BackendTest
import json.values.getString
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Best-effort popup and campaign events (PopupEventSender, SubmitPlacementLambda) against the backend's replacement. */
@RunWith(RobolectricTestRunner::class)
class AppEventsTest : BackendTest(signedIn = true) {
    @Test
    fun aPopupEventIsReportedAndAFailureIsSwallowed() {
        runBlocking { PopupEventSender(controller, "pop_1", "CLICK", "cta")() }
        val (target, body) = backend.appEvents.single()
        assertEquals("popups/pop_1", target)
        assertEquals("CLICK", body.getString("kind"))

        backend.shutdown()
        runBlocking { PopupEventSender(controller, "pop_1", "DISMISS", "x")() }
    }

    @Test
    fun aPlacementEventGoesToTheRouteItsRoutesName() {
        val routes = PlacementRoutes("GET /v1/app/campaigns/{id}", "POST /v1/app/campaigns/{id}/events")
        runBlocking { SubmitPlacementLambda(controller, routes, "cmp_4", "IMPRESSION", "HOME_BOTTOM_BANNER")(this) }
        val (target, body) = backend.appEvents.single()
        assertEquals("campaigns/cmp_4", target)
        assertEquals("HOME_BOTTOM_BANNER", body.getString("placement"))

        // A route the server does not know fails quietly.
        runBlocking { SubmitPlacementLambda(controller, PlacementRoutes("", "POST /v1/app/nowhere/{id}"), "x", "K", "P")(this) }
        assertEquals(1, backend.appEvents.size)
    }
}
