package app.start

import android.graphics.Bitmap
import android.graphics.Color
import android.provider.Settings
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** The chat with the rider: from the driver's home with an accepted trip, as the driver does it. */
class ChatJobsTest : AppTest() {
    companion object {
        private var drivers = 0
    }

    private lateinit var login: String

    /** A new driver signs in, goes online, accepts a trip and (with [open]) opens its chat. */
    private fun openChat(open: Boolean = true) {
        login = "chat${++drivers}.driver"
        device.acceptTrip(login)
        if (!open) return
        device.step("tap Open chat")
        val screen = device.screen()
        assertTrue(output.toString(), screen.contains("heading \"Chat with Marta\""))
    }

    private val trip get() = backend.driving.activeTrip(backend.user(login)!!) ?: error(output.toString())
    private fun messages() = backend.chat.messages(trip)
    private fun text(m: JsonObject, key: String) = (m[key] as? JsonPrimitive)?.content

    @Test
    fun whatTheRiderWroteLoadsWhenTheChatOpens() {
        openChat(open = false)
        device.step("server chat-write $login Estoy en la puerta")
        // The chat is closed: the message counts as unread on the button.
        assertTrue(device.screen(), device.screen().contains("button \"Open chat (1)\""))
        device.step("tap Open chat")
        assertTrue(device.screen(), device.screen().contains("text \"Estoy en la puerta\""))
        assertTrue(backend.log.toString(), backend.log.any { it.startsWith("GET /v1/trips/${trip.id}/chat 200") })
    }

    @Test
    fun aChatThatFailsToLoadIsNotShownAsEmpty() {
        backend.chat.failingLoads.set(1)
        // The phone's animations are off: the loading indicator then stands still (Robolectric's looper cannot idle
        // while it spins).
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        openChat()
        assertTrue(device.screen(), !device.screen().contains("No messages yet"))
    }

    @Test
    fun theDriverSendsATextAndAQuickReply() {
        openChat()
        device.step("type \"Write a message\" Ya llego")
        device.step("tap Send")
        device.step("tap On my way")
        val sent = messages()
        assertEquals(sent.toString(), listOf("TEXT" to "Ya llego", "QUICK_REPLY" to "ON_MY_WAY"),
            sent.map { text(it, "kind") to (text(it, "body") ?: text(it, "quick_reply")) })
        val screen = device.screen()
        assertTrue(screen, screen.contains("text \"Ya llego\"") && screen.contains("text \"On my way\""))
        assertTrue(screen, screen.contains("Sent"))
    }

    @Test
    fun aRidersMessageArrivesAndIsRead() {
        openChat()
        device.step("type \"Write a message\" Ya llego")
        device.step("tap Send")
        device.step("server chat-write $login Estoy en la puerta")
        assertTrue(device.screen(), device.screen().contains("text \"Estoy en la puerta\""))
        // The later message is drawn below the earlier one.
        assertTrue(device.screen(), device.top("Estoy en la puerta")!! > device.top("Ya llego")!!)
        // The chat is open: the rider's message is marked read at once.
        assertNotNull(messages().toString(), text(messages().single { text(it, "body") == "Estoy en la puerta" }, "read_at"))
        device.step("server chat-read $login")
        assertTrue(device.screen(), device.screen().contains("Read"))
    }

    @Test
    fun aRidersPhotoIsDownloadedAndShown() {
        openChat()
        device.step("server chat-photo $login")
        val url = text(messages().single()["attachment"] as JsonObject, "url")
        // The bubble's preview fetches the photo from the server.
        assertTrue(backend.log.toString(), backend.log.any { it == "GET $url 200" })
        assertTrue(device.screen(), device.screen().contains("button \"Photo\""))
    }

    @Test
    fun aPhotoIsCompressedAndUploaded() {
        openChat()
        val photo = File.createTempFile("photo", ".jpg")
        val bitmap = Bitmap.createBitmap(2400, 1800, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        fun pick() = listOf("tap Attach", "tap Gallery", "pick ${photo.path}").forEach { device.step(it) }
        pick()
        // The preview's Cancel, beside its Send, sends nothing.
        assertTrue(device.screen(), device.screen().contains("button \"Cancel\"\n      button \"Send\""))
        device.step("tap Cancel")
        assertTrue(messages().toString(), messages().isEmpty())
        pick()
        device.step("tap Send")
        val message = messages().single()
        assertEquals(message.toString(), "PHOTO", text(message, "kind"))
        val id = text(message["attachment"] as JsonObject, "attachment_id")!!
        val stored = backend.chat.thread(trip.id).attachments[id]!!.bytes
        // Scaled to 1600 px on its long side as a JPEG.
        val options = android.graphics.BitmapFactory.Options().apply { inJustDecodeBounds = true }
        android.graphics.BitmapFactory.decodeByteArray(stored, 0, stored.size, options)
        assertEquals(1600, maxOf(options.outWidth, options.outHeight))
        assertTrue(backend.log.toString(), backend.log.any { it.startsWith("POST /v1/trips/${trip.id}/chat/attachments 200") })
    }

    @Test
    fun aFailedSendIsRetried() {
        openChat()
        device.step("server chat-fail 1")
        device.step("type \"Write a message\" Voy")
        device.step("tap Send")
        assertTrue(device.screen(), device.screen().contains("Not sent"))
        assertTrue(messages().isEmpty())
        device.step("tap Retry")
        assertEquals(listOf("Voy"), messages().map { text(it, "body") })
        assertTrue(device.screen(), !device.screen().contains("Not sent"))
    }
}
