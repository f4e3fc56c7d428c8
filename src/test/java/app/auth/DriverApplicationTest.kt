package app.auth

import android.os.Looper
import app.quadevio.driver.DriverApplication
import app.testing.TestKeyStore
import backend.Backend
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's Application class as Android starts it, with the backend's replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class DriverApplicationTest {
    companion object {
        private lateinit var backend: Backend

        // The application is created before each test, so the server must be up before that.
        @BeforeClass @JvmStatic
        fun startBackend() {
            TestKeyStore.install()
            backend = Backend()
            System.setProperty("app.api.url", backend.start())
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            backend.shutdown()
            System.clearProperty("app.api.url")
        }
    }

    @After
    fun tearDown() {
        AppController.instance = null
    }

    @Test
    fun theApplicationCreatesOneControllerWhichBootstraps() {
        val app = RuntimeEnvironment.getApplication() as DriverApplication
        val controller = AppController.instance
        assertNotNull(controller)
        // A second start keeps the controller it has.
        app.onCreate()
        assertSame(controller, AppController.instance)

        val deadline = System.currentTimeMillis() + 10_000
        while (controller!!.sessionFlow.value !is ReadyState && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(controller.sessionFlow.value is ReadyState)
        assertTrue(backend.log.count { it.startsWith("GET /v1/app/bootstrap") } == 1)
    }
}
