// The account part of the replacement backend (stubs/backend/Backend.kt): profiles (names, photo), the account's legal
// page, support cases with their messages, trip receipts, legal documents and consents, app popups, home banners and vehicle
// activation; state in memory, shapes as the app's callers send and read them (app/safety).
package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put
import java.security.MessageDigest
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** Profiles, support, receipts, legal documents, consents and popups. */
class Account internal constructor(private val backend: Backend) {
    /** What a user changed of their profile: first and last name; whether a photo was uploaded. */
    class Profile {
        @Volatile var firstName: String? = null
        @Volatile var lastName: String? = null
        @Volatile var hasPhoto: Boolean = false
    }

    private val profiles = ConcurrentHashMap<String, Profile>()

    fun profile(user: Backend.User): Profile = profiles.getOrPut(user.id) { Profile() }

    /** The profile fields the app reads, added to Backend's profile of [user]. */
    internal fun profileFields(user: Backend.User): Map<String, JsonElement> {
        val p = profile(user)
        val first = p.firstName ?: user.name
        val display = listOfNotNull(first, p.lastName?.takeIf { it.isNotEmpty() }).joinToString(" ")
        return buildJsonObject {
            put("user_id", user.id); put("username", user.login)
            put("first_name", first)
            p.lastName?.let { put("last_name", it) }
            put("display_name", display)
            put("has_photo", p.hasPhoto)
        }
    }

    /** Consents the users gave (the POST body's `consents` items with the user id). */
    val consents = CopyOnWriteArrayList<JsonObject>()

    /** Legal documents by kind (TERMS, PRIVACY...): version and text; each language answers with the same text. */
    val documents = ConcurrentHashMap<String, Pair<String, String>>().apply {
        put("TERMS", "2026-01" to "Terms of service.\n\nDrive safely and respect the riders.")
        put("PRIVACY", "2026-01" to "Privacy policy.\n\nWe keep your trips and your location while on duty.")
    }

    /** Popups the app is offered (GET /v1/app/popups), newest first. */
    val popups = CopyOnWriteArrayList<JsonObject>()

    /** "USER_ID POPUP_ID" of the popups a user dismissed or clicked (their DISMISS, CLICK): not offered to them again. */
    val closedPopups: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /**
     * Adds a button [label] to the newest popup (its first button is the primary one); its action opens [target], a url
     * (with "://") or a route (a screen such as WALLET). Gives the popup's id.
     */
    fun addPopupButton(label: String, target: String): String {
        val popup = popups.firstOrNull() ?: throw IllegalStateException("no popup")
        val buttons = (popup["buttons"] as? JsonArray).orEmpty()
        val button = buildJsonObject {
            put("label", label); put("primary", buttons.isEmpty())
            put("action", buildJsonObject { put(if ("://" in target) "url" else "route", target) })
        }
        popups[0] = JsonObject(popup + ("buttons" to JsonArray(buttons + button)))
        return popup.text("popup_id")!!
    }

    /** Gives the newest popup a `video_url`: a short MP4 (its file-type box) the server serves at that path. Gives the popup's id. */
    fun addPopupVideo(): String {
        val popup = popups.firstOrNull() ?: throw IllegalStateException("no popup")
        val id = popup.text("popup_id")!!
        backend.files["/v1/app/popups/$id/video.mp4"] = byteArrayOf(0, 0, 0, 16) + "ftypisom\u0000\u0000\u0002\u0000".toByteArray()
        popups[0] = JsonObject(popup + ("video_url" to JsonPrimitive("/v1/app/popups/$id/video.mp4")))
        return id
    }

    /** Campaign banners (GET /v1/app/campaigns?placement=), newest first; their events are Backend.appEvents'. */
    val banners = CopyOnWriteArrayList<JsonObject>()

    /** A home banner titled [title] (its `media_alt`) with a plain PNG image (a file the app fetches); gives its campaign id. */
    fun addBanner(title: String): String {
        val id = "cmp_" + (banners.size + 1)
        val image = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(java.awt.image.BufferedImage(320, 80, 1), "png", it) }
        backend.files["/v1/app/campaigns/$id/image.png"] = image.toByteArray()
        banners.add(0, buildJsonObject {
            put("campaign_id", id); put("placement", "HOME_BOTTOM_BANNER"); put("media_alt", title); put("image_url", "/v1/app/campaigns/$id/image.png")
        })
        return id
    }


    // ---- support cases ----

    /** A new case of [user] (OPEN), with no messages yet. */
    fun openCase(user: Backend.User, topic: String, tripId: String?, description: String?): JsonObject {
        val id = "case_" + backend.token(6)
        val case = buildJsonObject {
            put("case_id", id); put("user_id", user.id); put("topic", topic); put("status", "OPEN")
            tripId?.let { put("trip_id", it) }
            description?.let { put("description", it) }
            put("created_at", backend.now()); put("updated_at", backend.now())
            put("messages", JsonArray(emptyList()))
        }
        backend.supportCases[id] = case
        return case
    }

    private fun message(role: String, body: String) = buildJsonObject {
        put("message_id", "msg_" + backend.token(6)); put("author_role", role); put("body", body); put("created_at", backend.now())
    }

    /** Adds a message by [role] (USER or AGENT) to case [id]; an agent's answer waits for the user. */
    fun addMessage(id: String, role: String, body: String): JsonObject {
        val case = backend.supportCases[id] ?: throw Backend.ApiError(404, "NOT_FOUND", "no such case")
        val messages = (case["messages"] as? JsonArray).orEmpty() + message(role, body)
        val status = if (role == "AGENT") "WAITING_USER" else "OPEN"
        return JsonObject(case + mapOf("messages" to JsonArray(messages), "status" to JsonPrimitive(status), "updated_at" to JsonPrimitive(backend.now())))
            .also { backend.supportCases[id] = it }
    }

    fun cases(user: Backend.User): List<JsonObject> =
        backend.supportCases.values.filter { it.text("user_id") == user.id }.sortedByDescending { it.text("created_at") }

    private fun ownCase(call: Backend.Call, id: String): JsonObject {
        val userId = backend.authenticate(call).userId
        return backend.supportCases[id]?.takeIf { it.text("user_id") == userId } ?: throw Backend.ApiError(404, "NOT_FOUND", "no such case")
    }

    // ---- routing ----

    internal fun route(call: Backend.Call): JsonElement? {
        val method = call.method
        val path = call.path
        when ("$method $path") {
            "PATCH /v1/me/profile" -> {
                val user = backend.userOf(backend.authenticate(call))
                val p = profile(user)
                call.string("first_name")?.let { p.firstName = it.trim() }
                call.string("last_name")?.let { p.lastName = it.trim() }
                return JsonObject(profileFields(user))
            }
            "PUT /v1/me/photo" -> {
                val user = backend.userOf(backend.authenticate(call))
                if (call.request.getHeader("Content-Type")?.startsWith("image/") != true) throw Backend.ApiError(415, "UNSUPPORTED_MEDIA_TYPE", "send an image")
                val bytes = call.request.body.clone().readByteArray()
                if (bytes.isEmpty()) throw Backend.ApiError(422, "VALIDATION_ERROR", "the photo is empty")
                backend.files["/v1/users/${user.id}/photo"] = bytes
                profile(user).hasPhoto = true
                return null
            }
            "GET /v1/me/legal" -> {
                // The terms as the account page shows them: the version accepted last and when, and the current one.
                val user = backend.userOf(backend.authenticate(call))
                val last = consents.lastOrNull { it.text("user_id") == user.id && it.text("policy_type") == "TERMS" }
                return buildJsonObject {
                    put("kind", "TERMS"); put("current_version", documents["TERMS"]!!.first)
                    last?.let { put("accepted_version", it.text("policy_version")); put("accepted_at", it.text("accepted_at")) }
                }
            }
            "POST /v1/me/consents" -> {
                val user = backend.userOf(backend.authenticate(call))
                val items = (call.json["consents"] as? JsonArray)?.mapNotNull { it as? JsonObject }?.takeIf { it.isNotEmpty() }
                    ?: throw Backend.ApiError(422, "VALIDATION_ERROR", "consents is required", buildJsonObject { put("field", "consents") })
                for (item in items) {
                    val kind = item.text("policy_type")
                    if (kind == null || documents[kind]?.first != item.text("policy_version"))
                        throw Backend.ApiError(422, "VALIDATION_ERROR", "no such policy version", buildJsonObject { put("field", "policy_version") })
                }
                items.forEach { consents += JsonObject(it + mapOf("user_id" to JsonPrimitive(user.id), "accepted_at" to JsonPrimitive(backend.now()))) }
                // The current terms accepted: the driver agreement no longer keeps the driver from going online.
                if (items.any { it.text("policy_type") == "TERMS" }) backend.driving.setAgreementPending(user, false)
                return buildJsonObject { put("accepted", items.size) }
            }
            "GET /v1/me/support/cases" -> return JsonArray(cases(backend.userOf(backend.authenticate(call))).map { it.summary() })
            "POST /v1/me/support/cases" -> {
                val user = backend.userOf(backend.authenticate(call))
                val topic = call.required("topic")
                val tripId = call.string("trip_id")?.takeIf { it.isNotEmpty() }
                if (topic == "ACCOUNT_DELETION" && cases(user).any { it.text("topic") == topic && it.text("status") !in setOf("RESOLVED", "CLOSED") })
                    throw Backend.ApiError(409, "ALREADY_REQUESTED", "an account deletion request is open")
                return openCase(user, topic, tripId, call.string("description")?.takeIf { it.isNotBlank() }).summary()
            }
            "GET /v1/app/popups" -> {
                val user = backend.authenticate(call).userId
                val city = call.query["city_id"]
                return JsonArray(popups.filter { (it.text("city_id") == null || it.text("city_id") == city) && "$user ${it.text("popup_id")}" !in closedPopups })
            }
            "GET /v1/app/campaigns" -> {
                backend.authenticate(call)
                return JsonArray(banners.filter { it.text("placement") == call.query["placement"] })
            }
        }
        CASE.matchEntire(path)?.takeIf { method == "GET" }?.let { return detail(ownCase(call, it.groupValues[1])) }
        CASE_MESSAGES.matchEntire(path)?.takeIf { method == "POST" }?.let { m ->
            val id = ownCase(call, m.groupValues[1]).text("case_id")!!
            val body = call.required("body").trim()
            return detail(addMessage(id, "USER", body))
        }
        RECEIPT.matchEntire(path)?.takeIf { method == "GET" }?.let { m ->
            val userId = backend.authenticate(call).userId
            val trip = backend.driving.trip(m.groupValues[1])?.takeIf { it.driverId == userId && it.state == "COMPLETED" }
                ?: throw Backend.ApiError(404, "NOT_FOUND", "no receipt for this trip")
            return receipt(trip)
        }
        DOCUMENT.matchEntire(path)?.takeIf { method == "GET" }?.let { m ->
            val kind = m.groupValues[1]
            val (version, text) = documents[kind] ?: throw Backend.ApiError(404, "NOT_FOUND", "no such document")
            val lang = call.query["lang"]?.takeIf { it.isNotEmpty() } ?: "es"
            return buildJsonObject {
                put("kind", kind); put("version", version); put("language", lang); put("title", kind.lowercase().replaceFirstChar { it.uppercase() })
                put("body", text); put("sha256", sha256(text))
            }
        }
        return Driving.NOT_HANDLED
    }

    /** A case as the app lists it: without its owner and messages. */
    private fun JsonObject.summary(): JsonObject = JsonObject(filterKeys { it != "user_id" && it != "messages" })

    /** One case as its screen reads it: the case, and its messages beside it. */
    private fun detail(case: JsonObject): JsonObject = buildJsonObject {
        put("case", case.summary()); put("messages", case["messages"] ?: JsonArray(emptyList()))
    }

    /** A trip as the history lists it (GET /v1/driver/trips): places as their addresses, the fare total and the driver's net. */
    internal fun historyRow(trip: Driving.Trip): JsonObject {
        fun address(name: String) = ((trip.offer[name] as? JsonObject)?.get("address") as? JsonPrimitive)?.contentOrNull
        val net = ((trip.offer["earnings"] as? JsonObject)?.get("driver_net") as? JsonPrimitive)?.contentOrNull?.toDoubleOrNull()?.toLong()
        return buildJsonObject {
            put("trip_id", trip.id); put("state", trip.state)
            address("pickup")?.let { put("pickup", it) }
            address("destination")?.let { put("dropoff", it) }
            trip.times["accepted_at"]?.let { put("created_at", Instant.ofEpochMilli(it).toString()) }
            trip.times["completed_at"]?.let { put("completed_at", Instant.ofEpochMilli(it).toString()) }
            put("total", trip.fareTotal); net?.let { put("driver_net", it) }; put("currency", trip.currency)
        }
    }

    /** The receipt of a completed trip: places, times, fare components and total, payment. */
    private fun receipt(trip: Driving.Trip): JsonObject {
        val earnings = trip.offer["earnings"] as? JsonObject
        fun amount(name: String) = (earnings?.get(name) as? JsonPrimitive)?.contentOrNull?.toDoubleOrNull()?.toLong() ?: 0
        val completed = trip.times["completed_at"]
        val started = trip.times["started_at"]
        return buildJsonObject {
            put("trip_id", trip.id)
            put("currency", trip.currency)
            put("pickup", trip.offer["pickup"] ?: JsonObject(emptyMap()))
            put("dropoff", trip.offer["destination"] ?: JsonObject(emptyMap()))
            completed?.let { put("completed_at", Instant.ofEpochMilli(it).toString()) }
            if (completed != null && started != null) put("duration_s", (completed - started) / 1000)
            put("basis", "UPFRONT")
            put("components", JsonArray(listOf(
                buildJsonObject { put("code", "FARE"); put("amount", trip.fareTotal - amount("booking_fee")); put("included", false) },
                buildJsonObject { put("code", "BOOKING_FEE"); put("amount", amount("booking_fee")); put("included", false) },
            )))
            put("total", trip.fareTotal)
            put("payment_method_type", trip.paymentMethod)
        }
    }

    companion object {
        private val CASE = Regex("/v1/me/support/cases/([^/]+)")
        private val CASE_MESSAGES = Regex("/v1/me/support/cases/([^/]+)/messages")
        private val RECEIPT = Regex("/v1/rider/trips/([^/]+)/receipt")
        private val DOCUMENT = Regex("/v1/legal/documents/([^/]+)")


        private fun sha256(text: String) =
            MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
