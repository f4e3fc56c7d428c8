// The replacement backend's safety part (see Backend.kt): SOS, trip shares, reports, trusted contacts, check-ins,
// safety sessions with their steps, capture requests signed with the server's command key, media uploads by chunk.
package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.Signature
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/** What the server does for the drivers' safety: alerts, shares, reports, contacts, check-ins and recordings. */
class Safety internal constructor(private val backend: Backend) {

    /** An SOS as the server took it: who, the trip (or none) and the point. */
    class Sos(val id: String, val userId: String, val tripId: String?, val point: JsonObject?)

    /** A safety session of a trip (a recording): its steps in order, its media and whether the rider acknowledged it. */
    class Session(val id: String, val tripId: String, val driverId: String, val mediaType: String, val mediaId: String) {
        @Volatile var status: String = "NOTICE_PENDING"
        val steps = CopyOnWriteArrayList<String>()
        val events = CopyOnWriteArrayList<String>()
    }

    /** A media upload: the chunks taken (by number, their bytes), and once complete the manifest hash. */
    class Media(val id: String, val sessionId: String) {
        val chunks = ConcurrentHashMap<Int, ByteArray>()
        @Volatile var completed: Boolean = false
        @Volatile var durationS: Long = 0
    }

    /** A capture request sent to a driver, and the acknowledgement that came back (status, note). */
    class CaptureRequest(val id: String, val tripId: String, val driverId: String, val mediaType: String, val nonce: String) {
        @Volatile var status: String = "SENT"
        @Volatile var note: String? = null
    }

    val sos = CopyOnWriteArrayList<Sos>()
    /** The trips shared, by trip id: the share with its url. */
    val shares = ConcurrentHashMap<String, JsonObject>()
    val reports = CopyOnWriteArrayList<JsonObject>()
    /** Each user's trusted contacts, by user id. */
    val contacts = ConcurrentHashMap<String, CopyOnWriteArrayList<JsonObject>>()
    /** The check-in answers taken: trip id and answer. */
    val checkIns = CopyOnWriteArrayList<Pair<String, String>>()
    val sessions = ConcurrentHashMap<String, Session>()
    val media = ConcurrentHashMap<String, Media>()
    val captureRequests = ConcurrentHashMap<String, CaptureRequest>()
    /** The longest recording a session allows (the upload's max_duration_s). */
    @Volatile var maxDurationS = 7200
    /** The next this many recording starts (POST .../safety/recordings) fail with 503, as an outage of the service would. */
    val failingRecordings = AtomicInteger()

    /** The command key the capture requests are signed with (Ed25519); its public half is GET /v1/safety/command-key. */
    private val commandKey: KeyPair = KeyPairGenerator.getInstance("Ed25519").generateKeyPair()

    // ---- what other parties do ----

    /** A realtime SafetyNotice of [kind] (CHECK_IN, RISK_ZONE_ENTERED, RECORDING_ACTIVE, RECORDING_NOTICE) to [driver] about [tripId]. */
    fun notice(driver: Backend.User, tripId: String, kind: String): String = backend.pushEvent(driver, "SafetyNotice", buildJsonObject {
        put("trip_id", tripId)
        put("kind", kind)
        when (kind) {
            "CHECK_IN" -> put("reason", "LONG_STOP")
            "RISK_ZONE_ENTERED" -> { put("zone", "Centro"); put("warning", "Keep the doors locked") }
            "RECORDING_NOTICE" -> {
                val session = openSession(tripId, driver.id, "AUDIO")
                put("safety_session_id", session.id)
                put("notice", buildJsonObject { put("rider_acknowledgement_required", false) })
            }
        }
    })

    /**
     * The safety team asks [driver]'s device to record [tripId] ([mediaType] AUDIO or VIDEO): a realtime SafetyCommand
     * signed with the command key; with [badSignature] the signature is of another text. The request expires in 120 s.
     */
    fun captureRequest(driver: Backend.User, tripId: String, mediaType: String, badSignature: Boolean = false): CaptureRequest {
        val request = CaptureRequest("cr_" + backend.token(6), tripId, driver.id, mediaType, backend.token(12))
        captureRequests[request.id] = request
        val issuedAt = backend.clock() / 1000
        val expiresAt = issuedAt + 120
        val signed = listOf("exampleco-safety-capture/v1", request.id, tripId, driver.id, mediaType, request.nonce, "$issuedAt",
            "$expiresAt").joinToString("|") + if (badSignature) "|forged" else ""
        val signature = Signature.getInstance("Ed25519").run {
            initSign(commandKey.private)
            update(signed.toByteArray(Charsets.UTF_8))
            sign()
        }
        backend.pushEvent(driver, "SafetyCommand", buildJsonObject {
            put("type", "SAFETY_CAPTURE_REQUEST")
            put("capture_request_id", request.id)
            put("trip_id", tripId)
            put("driver_id", driver.id)
            put("media_type", mediaType)
            put("nonce", request.nonce)
            put("issued_at", issuedAt)
            put("expires_at", expiresAt)
            put("signature", Base64.getEncoder().encodeToString(signature))
        })
        return request
    }

    // ---- routing ----

    internal fun route(call: Backend.Call): JsonElement? {
        val path = call.path
        val method = call.method
        when ("$method $path") {
            "POST /v1/safety/sos" -> return sos(call)
            "POST /v1/safety/reports" -> return report(call)
            "GET /v1/me/trusted-contacts" -> return JsonArray(contactsOf(call).toList())
            "POST /v1/me/trusted-contacts" -> return addContact(call)
            "GET /v1/safety/command-key" -> {
                backend.authenticate(call)
                return buildJsonObject {
                    put("algorithm", "Ed25519")
                    put("public_key", Base64.getEncoder().encodeToString(commandKey.public.encoded))
                }
            }
        }
        CONTACT.matchEntire(path)?.takeIf { method == "DELETE" }?.let { m ->
            val list = contactsOf(call)
            val contact = list.firstOrNull { it.text("contact_id") == m.groupValues[1] } ?: throw Backend.ApiError(404, "NOT_FOUND", "no such contact")
            list.remove(contact)
            return null
        }
        SHARE.matchEntire(path)?.let { m ->
            val tripId = ownTrip(call, m.groupValues[1]).id
            return when (method) {
                "POST" -> {
                    val notify = (call.json["notify_contacts"] as? JsonPrimitive)?.booleanOrNull ?: false
                    val share = buildJsonObject {
                        put("trip_id", tripId)
                        put("url", "https://share.example/t/" + backend.token(8))
                        put("notify_contacts", notify)
                        put("contacts_notified", if (notify) contactsOf(call).size else 0)
                    }
                    shares[tripId] = share
                    share
                }
                "DELETE" -> { shares.remove(tripId) ?: throw Backend.ApiError(404, "NOT_FOUND", "the trip is not shared"); null }
                else -> Driving.NOT_HANDLED
            }
        }
        CHECK_IN.matchEntire(path)?.takeIf { method == "POST" }?.let { m ->
            val trip = ownTrip(call, m.groupValues[1])
            val answer = call.required("answer")
            if (answer != "OK" && answer != "NEED_HELP") throw Backend.ApiError(422, "VALIDATION_ERROR", "answer is OK or NEED_HELP")
            checkIns += trip.id to answer
            return buildJsonObject { put("trip_id", trip.id); put("answer", answer) }
        }
        TRIP_SESSIONS.matchEntire(path)?.takeIf { method == "GET" }?.let { m ->
            val trip = ownTrip(call, m.groupValues[1])
            return JsonArray(sessions.values.filter { it.tripId == trip.id }.map { sessionJson(it) })
        }
        RECORDINGS.matchEntire(path)?.takeIf { method == "POST" }?.let { m ->
            val trip = ownTrip(call, m.groupValues[1])
            failIfAsked(failingRecordings, "recording")
            val session = openSession(trip.id, trip.driverId, call.required("media_type"))
            return sessionJson(session, withUpload = true)
        }
        SESSION.matchEntire(path)?.takeIf { method == "POST" }?.let { m ->
            val session = ownSession(call, m.groupValues[1])
            if (m.groupValues[2] == "steps") {
                val step = call.required("step")
                session.steps += step
                session.status = when (step) {
                    "STARTED" -> "RECORDING"
                    "STOPPED", "FAILED", "OS_RESTRICTED" -> step
                    else -> session.status
                }
            } else {
                session.events += call.required("event_kind")
            }
            return buildJsonObject { put("session", sessionJson(session)); put("upload", uploadJson(session)) }
        }
        CAPTURE_ACK.matchEntire(path)?.takeIf { method == "POST" }?.let { m -> return ack(call, m.groupValues[1]) }
        CHUNK.matchEntire(path)?.takeIf { method == "PUT" }?.let { m -> return chunk(call, m.groupValues[1], m.groupValues[2].toInt()) }
        COMPLETE.matchEntire(path)?.takeIf { method == "POST" }?.let { m -> return complete(call, m.groupValues[1]) }
        return Driving.NOT_HANDLED
    }

    private fun sos(call: Backend.Call): JsonElement {
        val user = backend.userOf(backend.authenticate(call))
        val tripId = call.string("trip_id")
        if (tripId != null) ownTrip(call, tripId)
        val alert = Sos("sos_" + backend.token(6), user.id, tripId, call.json["point"] as? JsonObject)
        sos += alert
        return buildJsonObject {
            put("sos_id", alert.id)
            put("trip_id", tripId?.let { JsonPrimitive(it) } ?: JsonNull)
            put("contacts_alerted", contactsOf(call).size)
            // The emergency number where the driver is (one number serves every point here).
            put("emergency_number", EMERGENCY_NUMBER)
        }
    }

    private fun report(call: Backend.Call): JsonElement {
        val user = backend.userOf(backend.authenticate(call))
        val category = call.required("category")
        call.string("trip_id")?.let { ownTrip(call, it) }
        val report = buildJsonObject {
            put("report_id", "rep_" + backend.token(6))
            put("user_id", user.id)
            put("category", category)
            put("description", call.json["description"] ?: JsonNull)
            put("trip_id", call.json["trip_id"] ?: JsonNull)
            put("point", call.json["point"] ?: JsonNull)
        }
        reports += report
        return report
    }

    private fun contactsOf(call: Backend.Call): MutableList<JsonObject> =
        contacts.getOrPut(backend.authenticate(call).userId) { CopyOnWriteArrayList() }

    private fun addContact(call: Backend.Call): JsonElement {
        val name = call.required("name")
        val phone = call.string("phone")
        val email = call.string("email")
        if (phone == null && email == null) throw Backend.ApiError(422, "VALIDATION_ERROR", "a phone or an e-mail is required",
            buildJsonObject { put("field", "phone") })
        val contact = buildJsonObject {
            put("contact_id", "tc_" + backend.token(6))
            put("name", name)
            put("phone", phone?.let { JsonPrimitive(it) } ?: JsonNull)
            put("email", email?.let { JsonPrimitive(it) } ?: JsonNull)
        }
        contactsOf(call) += contact
        return contact
    }

    /** The driver's answer to a capture request: ACCEPTED opens the recording session (with its upload), any other closes it. */
    private fun ack(call: Backend.Call, requestId: String): JsonElement {
        val user = backend.userOf(backend.authenticate(call))
        val request = captureRequests[requestId]?.takeIf { it.driverId == user.id } ?: throw Backend.ApiError(404, "NOT_FOUND", "no such capture request")
        if (call.required("nonce") != request.nonce) throw Backend.ApiError(409, "NONCE_MISMATCH", "the nonce is not the request's")
        if (request.status != "SENT") throw Backend.ApiError(409, "ALREADY_ANSWERED", "the request was answered: ${request.status}")
        request.status = call.required("status")
        request.note = call.string("note")
        if (request.status != "ACCEPTED") return buildJsonObject { put("capture_request_id", request.id); put("status", request.status) }
        val session = openSession(request.tripId, user.id, request.mediaType)
        return buildJsonObject {
            put("capture_request_id", request.id)
            put("status", request.status)
            put("session", sessionJson(session))
            put("upload", uploadJson(session))
        }
    }

    /** One chunk of a media upload: its SHA-256 (X-Chunk-SHA256, hex) must be the body's. */
    private fun chunk(call: Backend.Call, mediaId: String, n: Int): JsonElement {
        val media = ownMedia(call, mediaId)
        if (media.completed) throw Backend.ApiError(409, "MEDIA_COMPLETED", "the upload is complete")
        val bytes = call.request.body.clone().readByteArray()
        val sha = call.request.getHeader("X-Chunk-SHA256") ?: throw Backend.ApiError(422, "VALIDATION_ERROR", "X-Chunk-SHA256 is required")
        if (!sha.equals(sha256Hex(bytes), ignoreCase = true)) throw Backend.ApiError(422, "CHUNK_HASH_MISMATCH", "the chunk's hash is not X-Chunk-SHA256")
        media.chunks[n] = bytes
        return buildJsonObject { put("media_object_id", media.id); put("chunk", n); put("received", media.chunks.size) }
    }

    /** Completes an upload: every chunk 0 until chunk_count is there (else CHUNKS_MISSING with their numbers) and manifest_sha256 is theirs. */
    private fun complete(call: Backend.Call, mediaId: String): JsonElement {
        val media = ownMedia(call, mediaId)
        val count = (call.json["chunk_count"] as? JsonPrimitive)?.longOrNull?.toInt()
            ?: throw Backend.ApiError(422, "VALIDATION_ERROR", "chunk_count is required")
        val missing = (0 until count).filter { !media.chunks.containsKey(it) }
        if (missing.isNotEmpty()) throw Backend.ApiError(409, "CHUNKS_MISSING", "chunks are missing",
            buildJsonObject { put("missing", JsonArray(missing.map { JsonPrimitive(it) })) })
        val manifest = sha256Hex((0 until count).joinToString("") { sha256Hex(media.chunks[it]!!) }.toByteArray())
        if (!manifest.equals(call.string("manifest_sha256"), ignoreCase = true)) throw Backend.ApiError(422, "MANIFEST_MISMATCH", "the manifest hash is not the chunks'")
        media.completed = true
        media.durationS = (call.json["duration_s"] as? JsonPrimitive)?.longOrNull ?: 0
        sessions[media.sessionId]?.status = "COMPLETED"
        return buildJsonObject { put("media_object_id", media.id); put("status", "COMPLETED"); put("bytes", media.chunks.values.sumOf { it.size }) }
    }

    // ---- sessions ----

    private fun openSession(tripId: String, driverId: String, mediaType: String): Session {
        val session = Session("ss_" + backend.token(6), tripId, driverId, mediaType, UUID.randomUUID().toString())
        sessions[session.id] = session
        media[session.mediaId] = Media(session.mediaId, session.id)
        return session
    }

    private fun sessionJson(session: Session, withUpload: Boolean = false): JsonObject = buildJsonObject {
        put("safety_session_id", session.id)
        put("trip_id", session.tripId)
        put("media_type", session.mediaType)
        put("media_object_id", session.mediaId)
        put("status", session.status)
        put("notice_acknowledged_at", JsonNull)
        put("notice", buildJsonObject { put("rider_acknowledgement_required", false) })
        if (withUpload) put("upload", uploadJson(session))
    }

    private fun uploadJson(session: Session): JsonObject = buildJsonObject {
        put("media_object_id", session.mediaId)
        put("chunk_size_bytes", CHUNK_SIZE)
        put("max_duration_s", maxDurationS)
    }

    private fun ownTrip(call: Backend.Call, tripId: String): Driving.Trip {
        val user = backend.userOf(backend.authenticate(call))
        return backend.driving.trip(tripId)?.takeIf { it.driverId == user.id } ?: throw Backend.ApiError(404, "NOT_FOUND", "no such trip")
    }

    private fun ownSession(call: Backend.Call, id: String): Session {
        val user = backend.userOf(backend.authenticate(call))
        return sessions[id]?.takeIf { it.driverId == user.id } ?: throw Backend.ApiError(404, "NOT_FOUND", "no such session")
    }

    private fun ownMedia(call: Backend.Call, id: String): Media {
        val media = media[id] ?: throw Backend.ApiError(404, "NOT_FOUND", "no such media")
        ownSession(call, media.sessionId)
        return media
    }


    companion object {
        const val CHUNK_SIZE = 512 * 1024
        const val EMERGENCY_NUMBER = "911"
        private val CONTACT = Regex("/v1/me/trusted-contacts/([^/]+)")
        private val SHARE = Regex("/v1/safety/trips/([^/]+)/share")
        private val CHECK_IN = Regex("/v1/safety/trips/([^/]+)/check-in")
        private val TRIP_SESSIONS = Regex("/v1/safety/trips/([^/]+)/sessions")
        private val RECORDINGS = Regex("/v1/driver/trips/([^/]+)/safety/recordings")
        private val SESSION = Regex("/v1/safety/sessions/([^/]+)/(steps|events)")
        private val CAPTURE_ACK = Regex("/v1/driver/safety/capture-requests/([^/]+)/ack")
        private val CHUNK = Regex("/v1/safety/media/([^/]+)/chunks/([0-9]+)")
        private val COMPLETE = Regex("/v1/safety/media/([^/]+)/complete")

        fun sha256Hex(bytes: ByteArray): String = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
    }
}
