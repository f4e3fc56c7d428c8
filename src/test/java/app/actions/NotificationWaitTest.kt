package app.actions

import app.testing.BackendTest
import json.values.getString
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Finding a notification a push named among the driver's latest ones. */
@RunWith(RobolectricTestRunner::class)
class NotificationWaitTest : BackendTest(signedIn = true) {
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
