package app.actions

import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.net.InetAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The realtime socket's connect over OkHttp's upgrade, against a loopback server. */
class WebSocketConnectorTest {
    private val server = MockWebServer()
    private val closes = LinkedBlockingQueue<String>()

    @After
    fun tearDown() = server.shutdown()

    private fun connect(serverSide: WebSocketListener) = run {
        server.enqueue(MockResponse().withWebSocketUpgrade(serverSide))
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val url = server.url("/v1/realtime/ws").toString().replaceFirst("http", "ws")
        WebSocketConnector(OkHttpClient()).connect(url, X1.p_2 { code, reason -> closes.add("$code $reason") })
    }

    @Test
    fun theServersCloseReachesTheListenerOnce() {
        connect(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                webSocket.close(4001, "replaced")
            }
        })
        assertEquals("quadevio.v1.json", server.takeRequest().getHeader("Sec-WebSocket-Protocol"))
        assertEquals("4001 replaced", closes.poll(10, TimeUnit.SECONDS))
        assertNull(closes.poll(500, TimeUnit.MILLISECONDS))
    }

    @Test
    fun aClosedHandleMutesTheSocketsOwnClose() {
        val serverClosed = LinkedBlockingQueue<Int>()
        val handle = connect(object : WebSocketListener() {
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, reason)
                serverClosed.add(code)
            }
        })
        server.takeRequest()
        // As SessionTeardown does: close the socket, then tell the listener if nobody has.
        (handle.webSocket as c4.f_2).b(1000, "bye")
        if ((handle.closeNotified as java.util.concurrent.atomic.AtomicBoolean).compareAndSet(false, true)) {
            (handle.listener as X1.p_2).a(1000, "bye")
        }
        assertEquals(1000, serverClosed.poll(10, TimeUnit.SECONDS))
        assertEquals("1000 bye", closes.poll(1, TimeUnit.SECONDS))
        assertNull(closes.poll(500, TimeUnit.MILLISECONDS))
    }
}
