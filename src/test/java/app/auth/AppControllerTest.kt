package app.auth

import android.os.Looper
import app.callbacks.CoreCallback
import app.testing.BackendTest
import json.values.getString
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The controller as the app builds it, against the backend's replacement server. */
@RunWith(RobolectricTestRunner::class)
class AppControllerTest : BackendTest() {
    /** Runs the main looper until the session flow holds a T other than [old] (the controller's coroutines run there). */
    private inline fun <reified T : SessionState> awaitState(controller: AppController, old: SessionState? = null): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            (controller.sessionFlow.value as? T)?.takeIf { it !== old }?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("session state stayed ${controller.sessionFlow.value}")
    }

    @Test
    fun aDriverSignsInAndTheBootstrapLoadsTheirProfile() {
        backend.addUser("ana.driver", "s3cret-pass")
        val controller = AppController(context, CoreCallback(23))
        // Started without a session: the anonymous bootstrap.
        assertEquals(false, awaitState<ReadyState>(controller).bootstrap!!["signed_in"].toString().toBoolean())
        assertEquals(backend.realtimeUrl, controller.realtimeUrl)

        runBlocking { controller.apiClient.login("ana.driver", "s3cret-pass") }
        controller.startBootstrap()

        val loaded = awaitState<LoadedState>(controller)
        assertEquals("ana.driver", loaded.user.getString("login"))
        assertEquals("true", loaded.bootstrap["signed_in"].toString())
        assertTrue(backend.log.contains("GET /v1/me/profile 200"))
    }

    @Test
    fun aSessionTheServerEndedFallsBackToTheAnonymousBootstrap() {
        backend.addUser("ana.driver", "s3cret-pass")
        val controller = AppController(context, CoreCallback(23))
        val anonymous = awaitState<ReadyState>(controller)
        runBlocking { controller.apiClient.login("ana.driver", "s3cret-pass") }
        backend.revokeSessions(backend.user("ana.driver")!!)
        controller.startBootstrap()

        // The 401 ends the stored session; the state then holds the bootstrap fetched without it.
        val ready = awaitState<ReadyState>(controller, anonymous)
        assertEquals("false", ready.bootstrap!!["signed_in"].toString())
        assertNull(controller.apiClient.session.value)
    }

    @Test
    fun onlyPayLinksOfTheServiceWithALongEnoughCodeAreKept() {
        val controller = AppController(context, CoreCallback(23))
        controller.handleUrl("http://service.example/app/driver#/pay/ABC123")
        controller.handleUrl("https://service.example:8443/app/driver#/pay/ABC123")
        controller.handleUrl("https://service.example/app/other#/pay/ABC123")
        controller.handleUrl("https://service.example/app/driver#/pay/AB12")
        assertNull(controller.getDeepLinkState().value)

        // Scheme and host ignore case, an explicit :443 is https's own port, and a trailing slash goes.
        controller.handleUrl("HTTPS://Service.Example:443/app/driver/#/pay/ABC-123?c=9f3a")
        val link = controller.getDeepLinkState().value!!
        assertEquals("ABC-123", link.code)
        assertEquals("9f3a", link.message)
    }
}
