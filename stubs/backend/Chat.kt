// The replacement backend's chat part (see Backend.kt): each trip's chat between its driver and its rider (messages,
// attachments stored and served as files, receipts and read state), with realtime ChatMessage events, in memory.
package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * The chat of each trip: GET /v1/trips/{id}/chat (messages and the media settings), POST .../chat/messages
 * {client_msg_id, body, quick_reply, attachment_id} (a repeated client_msg_id answers the message already made),
 * POST .../chat/attachments (multipart: kind, client_upload_id and the file), POST .../chat/read. Only the trip's
 * driver and the rider (as [riderWrites], [riderSendsPhoto], [riderReads]) take part; the chat closes with the trip.
 */
class Chat internal constructor(private val backend: Backend) {
    /** A stored attachment: its JSON (attachment_id, kind, mime_type, size, url) and the bytes served at its url. */
    class Attachment(val json: JsonObject, val bytes: ByteArray)

    /** One trip's chat: its messages in order and the attachments uploaded to it. */
    class Thread(val tripId: String) {
        val messages = CopyOnWriteArrayList<JsonObject>()
        val attachments = ConcurrentHashMap<String, Attachment>()
    }

    private val threads = ConcurrentHashMap<String, Thread>()
    private val ids = AtomicInteger()
    private val path = Regex("/v1/trips/([^/]+)/chat(/messages|/attachments|/read)?")

    /** Most attachments in one trip's chat, and the size caps the app compresses to. */
    @Volatile var perTripMax: Int = 10
    @Volatile var maxPhotoBytes: Long = 1_500_000
    @Volatile var maxVideoBytes: Long = 8_000_000
    @Volatile var maxVideoSeconds: Int = 15
    /** The next this many sends (POST .../chat/messages) fail with 503, as an outage of the chat service would. */
    val failingSends = AtomicInteger()
    /** The next this many loads (GET .../chat) fail with 503 alike. */
    val failingLoads = AtomicInteger()

    /** The rider's user id in [trip]'s chat (the rider has no account here). */
    fun riderId(trip: Driving.Trip): String = "rdr_" + trip.offerId

    fun thread(tripId: String): Thread = threads.getOrPut(tripId) { Thread(tripId) }

    /** The answer to a chat request, or Driving.NOT_HANDLED when the path is not one of these. */
    internal fun route(call: Backend.Call): JsonElement? {
        val match = path.matchEntire(call.path) ?: return Driving.NOT_HANDLED
        val (tripId, action) = match.destructured
        val key = "${call.method} $action"
        if (key !in setOf("GET ", "POST /messages", "POST /attachments", "POST /read")) return Driving.NOT_HANDLED
        val user = backend.userOf(backend.authenticate(call))
        val trip = backend.driving.trip(tripId)?.takeIf { it.driverId == user.id }
            ?: throw Backend.ApiError(404, "NOT_FOUND", "no such trip")
        val thread = thread(trip.id)
        return when (key) {
            "GET " -> buildJsonObject {
                failIfAsked(failingLoads, "the chat")
                put("messages", JsonArray(thread.messages.toList()))
                put("media", media(thread))
            }
            "POST /messages" -> send(call, trip, thread, user.id)
            "POST /attachments" -> upload(call, trip, thread)
            else -> {
                read(thread, readerId = user.id)
                null
            }
        }
    }

    private fun media(thread: Thread) = buildJsonObject {
        put("enabled", true)
        put("per_trip_max", perTripMax)
        put("used", thread.attachments.size)
        put("max_photo_bytes", maxPhotoBytes)
        put("max_video_bytes", maxVideoBytes)
        put("max_video_seconds", maxVideoSeconds)
    }

    private fun open(trip: Driving.Trip) {
        if (trip.state == "COMPLETED" || trip.state == "CANCELLED") {
            throw Backend.ApiError(409, "CHAT_CLOSED", "the chat of this trip is closed", buildJsonObject { put("state", trip.state) })
        }
    }

    private fun send(call: Backend.Call, trip: Driving.Trip, thread: Thread, senderId: String): JsonElement {
        val clientId = call.required("client_msg_id")
        synchronized(thread) {
            // A resend of a message already made (its answer was lost) gets the same message.
            thread.messages.firstOrNull { text(it, "client_msg_id") == clientId }?.let { return it }
        }
        open(trip)
        failIfAsked(failingSends, "the chat")
        val body = call.string("body")?.takeIf { it.isNotBlank() }
        val quickReply = call.string("quick_reply")?.takeIf { it.isNotBlank() }
        val attachment = call.string("attachment_id")?.let {
            thread.attachments[it]?.json ?: throw Backend.ApiError(422, "VALIDATION_ERROR", "no such attachment", buildJsonObject { put("field", "attachment_id") })
        }
        if (body == null && quickReply == null && attachment == null) {
            throw Backend.ApiError(422, "VALIDATION_ERROR", "a message needs a body, a quick reply or an attachment", buildJsonObject { put("field", "body") })
        }
        val kind = when {
            attachment != null -> text(attachment, "kind")!!
            quickReply != null -> "QUICK_REPLY"
            else -> "TEXT"
        }
        return add(trip, thread, senderId, kind, body, quickReply, attachment, clientId)
    }

    private fun add(
        trip: Driving.Trip, thread: Thread, senderId: String, kind: String, body: String?, quickReply: String?,
        attachment: JsonObject?, clientId: String?,
    ): JsonObject {
        val message = buildJsonObject {
            put("message_id", "msg_" + ids.incrementAndGet())
            put("trip_id", trip.id)
            clientId?.let { put("client_msg_id", it) }
            put("sender_id", senderId)
            put("kind", kind)
            body?.let { put("body", it) }
            quickReply?.let { put("quick_reply", it) }
            attachment?.let { put("attachment", it) }
            put("created_at", backend.now())
        }
        thread.messages += message
        return message
    }

    /** The multipart upload: kind (PHOTO or VIDEO), client_upload_id and one file part. */
    private fun upload(call: Backend.Call, trip: Driving.Trip, thread: Thread): JsonElement {
        open(trip)
        val contentType = call.request.getHeader("Content-Type") ?: ""
        val boundary = try {
            contentType.toMediaType().parameter("boundary")
        } catch (e: IllegalArgumentException) {
            null
        } ?: throw Backend.ApiError(400, "INVALID_BODY", "a multipart/form-data body is expected")
        val fields = HashMap<String, String>()
        var file: ByteArray? = null
        MultipartReader(call.request.body.clone(), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"].orEmpty()
                val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: ""
                if ("filename=" in disposition) file = part.body.readByteArray()
                else fields[name] = part.body.readUtf8()
            }
        }
        val bytes = file?.takeIf { it.isNotEmpty() }
            ?: throw Backend.ApiError(422, "VALIDATION_ERROR", "file is required", buildJsonObject { put("field", "file") })
        val kind = fields["kind"]?.takeIf { it == "PHOTO" || it == "VIDEO" }
            ?: throw Backend.ApiError(422, "VALIDATION_ERROR", "kind is PHOTO or VIDEO", buildJsonObject { put("field", "kind") })
        val uploadId = fields["client_upload_id"]
        synchronized(thread) {
            // The same upload again (its answer was lost) gets the attachment already stored.
            thread.attachments.values.firstOrNull { uploadId != null && text(it.json, "client_upload_id") == uploadId }?.let { return it.json }
            if (thread.attachments.size >= perTripMax) throw Backend.ApiError(409, "ATTACHMENT_LIMIT", "this trip's chat has no attachments left")
            val cap = if (kind == "PHOTO") maxPhotoBytes else maxVideoBytes
            if (bytes.size > cap) throw Backend.ApiError(413, "ATTACHMENT_TOO_LARGE", "the file is larger than $cap bytes")
            return store(trip, thread, kind, bytes, uploadId)
        }
    }

    /** Stores [bytes] as an attachment of [trip]'s chat, served as a file at its url. */
    private fun store(trip: Driving.Trip, thread: Thread, kind: String, bytes: ByteArray, uploadId: String?): JsonObject {
        val id = "att_" + ids.incrementAndGet()
        val url = "/v1/trips/${trip.id}/chat/attachments/$id"
        val json = buildJsonObject {
            put("attachment_id", id)
            put("kind", kind)
            put("mime_type", if (kind == "PHOTO") "image/jpeg" else "video/mp4")
            put("size", bytes.size)
            put("url", url)
            uploadId?.let { put("client_upload_id", it) }
        }
        thread.attachments[id] = Attachment(json, bytes)
        backend.files[url] = bytes
        return json
    }

    /** [readerId] read the chat: the other party's messages get their read_at, and that party is told (READ receipt). */
    private fun read(thread: Thread, readerId: String): Int {
        val at = backend.now()
        var count = 0
        synchronized(thread) {
            thread.messages.replaceAll { m ->
                if (text(m, "sender_id") != readerId && m["read_at"] == null) {
                    count++
                    JsonObject(m + mapOf("delivered_at" to (m["delivered_at"] ?: JsonPrimitive(at)), "read_at" to JsonPrimitive(at)))
                } else m
            }
        }
        return count
    }

    // ---- the rider's side (the start's `server chat-*` steps) ----

    /** The rider of [trip] writes [body]: the message is stored and sent to the driver as a realtime ChatMessage. */
    fun riderWrites(trip: Driving.Trip, body: String, quickReply: String? = null): JsonObject {
        open(trip)
        val message = add(trip, thread(trip.id), riderId(trip), if (quickReply != null) "QUICK_REPLY" else "TEXT", body, quickReply, null, null)
        driver(trip)?.let { backend.pushEvent(it, "ChatMessage", message) }
        return message
    }

    /** The rider of [trip] sends a photo (a 640x480 JPEG): stored as an attachment and sent to the driver as a ChatMessage. */
    fun riderSendsPhoto(trip: Driving.Trip): JsonObject {
        open(trip)
        val image = java.awt.image.BufferedImage(640, 480, java.awt.image.BufferedImage.TYPE_INT_RGB)
        val bytes = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "jpg", it) }.toByteArray()
        val thread = thread(trip.id)
        val message = add(trip, thread, riderId(trip), "PHOTO", null, null, store(trip, thread, "PHOTO", bytes, null), null)
        driver(trip)?.let { backend.pushEvent(it, "ChatMessage", message) }
        return message
    }

    /** The rider of [trip] reads the chat: the driver's messages are read, and the driver gets a READ receipt. */
    fun riderReads(trip: Driving.Trip): Int {
        val count = read(thread(trip.id), readerId = riderId(trip))
        driver(trip)?.let {
            backend.pushEvent(it, "ChatMessage", buildJsonObject { put("trip_id", trip.id); put("receipt", "READ"); put("read_at", backend.now()) })
        }
        return count
    }

    /** [trip]'s messages, oldest first. */
    fun messages(trip: Driving.Trip): List<JsonObject> = thread(trip.id).messages.toList()

    private fun driver(trip: Driving.Trip) = backend.userById(trip.driverId)


    private fun text(o: JsonObject, name: String) = (o[name] as? JsonPrimitive)?.contentOrNull
}
