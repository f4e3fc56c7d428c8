package app.safety

import android.content.Context
import app.auth.AppController
import app.callbacks.CoreCallback
import app.testing.TestKeyStore
import backend.Backend
import json.values.getString
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Best-effort popup and campaign events (PopupEventSender, SubmitPlacementLambda) against the backend's replacement. */
@RunWith(RobolectricTestRunner::class)
class AppEventsTest {
    private lateinit var backend: Backend
    private lateinit var controller: AppController

    @Before
    fun setUp() {
        TestKeyStore.install()
        TestKeyStore.clear()
        backend = Backend()
        System.setProperty("app.api.url", backend.start())
        val context: Context = RuntimeEnvironment.getApplication()
        controller = AppController(context, CoreCallback(23))
        backend.addUser("ana.driver", "s3cret-pass")
        runBlocking { controller.apiClient.login("ana.driver", "s3cret-pass") }
    }

    @After
    fun tearDown() {
        backend.shutdown()
        System.clearProperty("app.api.url")
        AppController.instance = null
    }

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
