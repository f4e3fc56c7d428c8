package app.session

import app.actions.HttpTransport
import app.actions.SessionStore
import app.api.ApiClient
import app.testing.BackendTest
import json.values.getString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.OkHttpClient
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The realtime session against the backend's replacement socket, signed in for real. */
@RunWith(RobolectricTestRunner::class)
class LiveSessionTest : BackendTest() {
    private lateinit var session: LiveSession
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val events = LinkedBlockingQueue<ServerEvent>()

    @Before
    fun startSession() {
        driver = backend.addUser("ana.driver", "s3cret-pass")
        val client = ApiClient(HttpTransport(OkHttpClient()), SessionStore(context, 0), "android-test-device", "test", "Android 15")
        runBlocking { client.login("ana.driver", "s3cret-pass") }
        session = LiveSession(client, { backend.realtimeUrl }, scope)
        session.onMessage = { events.add(it) }
    }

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

    private fun startLive() {
        session.start()
        waitFor("live") { session.connectionState.value == ConnectionState.LIVE }
    }

    @Test
    fun helloWithTheSignedInTokenThenAPushedOfferReachesTheHandlerAndIsAcked() {
        startLive()
        assertEquals(listOf("hello"), backend.realtimeLog.toList())
        assertEquals(1, backend.liveSockets(driver))

        // A type the client does not know is dropped; the offer reaches onMessage.
        backend.pushEvent(driver, "SurgeBanner", buildJsonObject { put("x", 1) })
        val id = backend.pushEvent(driver, "RideRequestState", buildJsonObject { put("offer_id", "off_1") })
        val event = events.poll(10, TimeUnit.SECONDS)!!
        assertEquals("RideRequestState", event.type)
        assertEquals(id, event.id)
        assertEquals("off_1", getString(event.payload, "offer_id"))
        assertNull(events.poll(300, TimeUnit.MILLISECONDS))
        // Both frames raised lastSeq; one ack covers them.
        waitFor("ack") { "ack 2" in backend.realtimeLog }
        assertEquals(2L, session.ackedSeq)
    }

    @Test
    fun anOfferPushedWhileOfflineArrivesInTheSnapshotOfTheNextHello() {
        val id = backend.pushEvent(driver, "RideRequestState", buildJsonObject { put("offer_id", "off_2") })
        startLive()
        assertEquals(id, events.poll(10, TimeUnit.SECONDS)!!.id)
    }

    @Test
    fun aLocationBatchIsAckedWithTheLastAcceptedSeq() = runBlocking {
        startLive()
        val ack = async(Dispatchers.Default) { withTimeout(10_000) { session.locationAcks.first() as LocationBatchAck } }
        // Let the collector subscribe before the batch goes out.
        waitFor("collector") { session.locationAcks.subscriptionCount.value > 0 }
        val now = System.currentTimeMillis()
        assertTrue(session.sendLocations(listOf(
            LocationFix(-34.60, -58.38, 5.0, null, 8.5, now, 1, "gps", false),
            LocationFix(-34.61, -58.39, 5.0, 90.0, null, now + 1000, 2, "gps", false),
            // Off the globe: the server rejects it.
            LocationFix(200.0, -58.39, 5.0, null, null, now + 2000, 3, "gps", false),
        )))
        val received = ack.await()
        assertEquals(2L, received.lastSeq)
        assertEquals(20, received.batchMax)
        assertEquals(2, backend.locations(driver).size)
    }

    @Test
    fun aClosedSocketReconnectsAndResumesThenTeardownStopsIt() {
        session.reconnectBaseMs = 50
        startLive()
        backend.pushEvent(driver, "TripState", buildJsonObject { put("state", "ARRIVED") })
        waitFor("ack") { "ack 1" in backend.realtimeLog }

        backend.closeSockets(driver)
        waitFor("second hello") { backend.realtimeLog.count { it == "hello" } == 2 }
        waitFor("live again") { session.connectionState.value == ConnectionState.LIVE }
        // The resume kept the stream: the seq counters were not reset.
        assertEquals(1L, session.lastSeq)
        // A hello restarts the attempt count.
        assertEquals(0, session.attemptCount)

        session.stop()
        waitFor("bye") { "bye CLOSED" in backend.realtimeLog }
        waitFor("offline") { session.connectionState.value == ConnectionState.OFFLINE && backend.liveSockets(driver) == 0 }
        Thread.sleep(300)
        assertEquals(2, backend.realtimeLog.count { it == "hello" })
        assertEquals("", session.resumeToken)
    }

    @Test
    fun aSocketWithoutHelloIsClosedAndRetriedAsAnError() {
        // A server that upgrades but never answers the hello.
        val silent = MockWebServer()
        val listener = object : WebSocketListener() {
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, reason)
            }
        }
        repeat(2) { silent.enqueue(MockResponse().withWebSocketUpgrade(listener)) }
        silent.start(InetAddress.getByName("127.0.0.1"), 0)
        val quiet = LiveSession(session.api, { silent.url("/v1/realtime/ws").toString().replaceFirst("http", "ws") }, scope)
        quiet.helloTimeoutMs = 200
        quiet.reconnectBaseMs = 50
        try {
            quiet.start()
            waitFor("a second socket") { silent.requestCount == 2 }
            assertEquals(1, quiet.errorCount)
            assertEquals(ConnectionState.CONNECTING, quiet.connectionState.value)
        } finally {
            runBlocking { quiet.stop().join() }
            silent.shutdown()
        }
    }

    @Test
    fun anExpiredTokenOnTheSocketIsRefreshedAndTheSessionGoesLive() {
        // The server ends the token the client still holds as valid.
        backend.expireAccessTokens()
        startLive()
        assertTrue("POST /v1/auth/refresh 200" in backend.log)
        assertEquals(2, backend.realtimeLog.count { it == "hello" })
    }

    @Test
    fun anAcceptedEventReachesEventsAndNoticesAndTheSessionStateIsReady() = runBlocking {
        val fromEvents = async(Dispatchers.Default) { withTimeout(10_000) { session.events.first() as ServerEvent } }
        val fromNotices = async(Dispatchers.Default) { withTimeout(10_000) { session.notices.flow.first() as ServerEvent } }
        waitFor("collectors") { session.events.subscriptionCount.value == 2 }
        startLive()
        assertEquals(app.safety.SocketState.READY, session.sessionState.flow.first())
        val id = backend.pushEvent(driver, "TripState", buildJsonObject { put("state", "ARRIVED") })
        assertEquals(id, fromEvents.await().id)
        assertEquals(id, fromNotices.await().id)
    }
}
