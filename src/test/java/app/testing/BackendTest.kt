package app.testing

import android.content.Context
import app.auth.AppController
import app.callbacks.CoreCallback
import backend.Backend
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment

/**
 * The set-up shared by tests against the backend's replacement server. Before each test: the test key store,
 * emptied, and the server started with its URL as the app's API ("app.api.url"); after it: the server stopped,
 * the URL and [AppController.instance] cleared. JUnit runs these before a subclass's own @Before and after its
 * own @After. With [signedIn] every test starts with [signIn] done.
 */
abstract class BackendTest(private val signedIn: Boolean = false) {
    protected lateinit var backend: Backend
    protected lateinit var context: Context
    protected lateinit var controller: AppController
    protected lateinit var driver: Backend.User

    @Before
    fun startBackend() {
        TestKeyStore.install()
        TestKeyStore.clear()
        backend = Backend()
        System.setProperty("app.api.url", backend.start())
        context = RuntimeEnvironment.getApplication()
        if (signedIn) signIn()
    }

    @After
    fun stopBackend() {
        // The controller's realtime session reconnects on its own: it stops first, so that no new
        // connection races the server's shutdown.
        if (::controller.isInitialized) {
            controller.realtimeSocket.scope.cancel()
            controller.scope.cancel()
        }
        backend.shutdown()
        System.clearProperty("app.api.url")
        AppController.instance = null
    }

    /** Adds the [driver] ana.driver, builds the [controller] as the app does and signs in through its API client. */
    protected fun signIn() {
        driver = backend.addUser("ana.driver", "s3cret-pass")
        controller = AppController(context, CoreCallback(23))
        runBlocking { controller.apiClient.login("ana.driver", "s3cret-pass") }
    }
}
