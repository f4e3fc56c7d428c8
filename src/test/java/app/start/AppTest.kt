package app.start

import app.quadevio.driver.DriverApplication
import backend.Backend
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** What each job test shares: the replacement server of its class, and the started app on a [Device] per test. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class, qualifiers = Device.SCREEN, shadows = [BackCamera.Reader::class, BackCamera.Session::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {
    companion object {
        lateinit var backend: Backend

        // The application is created before each test, so the server must be up before that.
        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = Device.startBackend()
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            Device.stopBackend(backend)
        }
    }

    protected val output = ByteArrayOutputStream()
    protected val device = Device(backend, PrintStream(output, true))

    @After
    fun tearDown() {
        device.close()
    }
}
