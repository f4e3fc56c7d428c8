package app.actions

import android.content.Context
import app.auth.AppController
import app.callbacks.CoreCallback
import app.testing.TestKeyStore
import backend.Backend
import json.values.getString
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Finding a notification a push named among the driver's latest ones. */
@RunWith(RobolectricTestRunner::class)
class NotificationWaitTest {
    private lateinit var backend: Backend
    private lateinit var controller: AppController
    private lateinit var driver: Backend.User

    @Before
    fun setUp() {
        TestKeyStore.install()
        TestKeyStore.clear()
        backend = Backend()
        System.setProperty("app.api.url", backend.start())
        val context: Context = RuntimeEnvironment.getApplication()
        driver = backend.addUser("ana.driver", "s3cret-pass")
        controller = AppController(context, CoreCallback(23))
        runBlocking { controller.apiClient.login("ana.driver", "s3cret-pass") }
    }

    @After
    fun tearDown() {
        backend.shutdown()
        System.clearProperty("app.api.url")
    }

    @Test
    fun onlyANotificationOfPriorityZeroIsFound() {
        val plain = backend.notify(driver, "Weekly summary")
        val urgent = backend.notify(driver, "Document expired", priority = 1)

        assertEquals("Weekly summary", runBlocking { NotificationWait(controller, plain).await() }.getString("title"))
        assertNull(runBlocking { NotificationWait(controller, urgent).await() })
        assertNull(runBlocking { NotificationWait(controller, "ntf_missing").await() })
    }

    @Test
    fun onlyTheLatestFiftyAreSearched() {
        val edge = backend.notify(driver, "edge")
        repeat(49) { backend.notify(driver, "new $it") }
        assertEquals("edge", runBlocking { NotificationWait(controller, edge).await() }.getString("title"))

        backend.notify(driver, "one more")
        assertNull(runBlocking { NotificationWait(controller, edge).await() })
    }
}
