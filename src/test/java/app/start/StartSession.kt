package app.start

import app.quadevio.driver.DriverApplication
import backend.Backend
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start's run inside Robolectric's sandbox (see [Start]): the server is up before the application is
 * created, then the device launches MainActivity and takes the steps. Not a test: surefire's run does not
 * pick it up, and started without the steps setting it does nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class, qualifiers = Device.SCREEN, shadows = [BackCamera.Reader::class, BackCamera.Session::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartSession {
    companion object {
        const val STEPS = "start.steps"
        const val LINK = "start.link"

        private var backend: Backend? = null

        @BeforeClass @JvmStatic
        fun startBackend() {
            if (System.getProperty(STEPS) != null) backend = Device.startBackend()
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            backend?.let { Device.stopBackend(it) }
        }
    }

    @Test
    fun run() {
        val steps = System.getProperty(STEPS) ?: return
        val device = Device(backend!!, System.out)
        device.launch(System.getProperty(LINK))
        val reader = if (steps == "-") System.`in`.bufferedReader() else File(steps).bufferedReader()
        reader.use { input ->
            while (true) {
                val line = input.readLine() ?: break
                if (!device.step(line)) break
            }
        }
        device.close()
    }
}
