// A replacement for the app's backend (the /v1 HTTP API), for tests and the start: a small working
// server on 127.0.0.1 (OkHttp's MockWebServer with a Dispatcher), its state in memory. It holds only
// the accounts that a test or the start creates (addUser): there is no built-in account.
// The app reaches it through the setting app.api.url (a system property), and its realtime socket
// (/v1/realtime/ws, a WebSocket upgrade on the same server) through app.realtime.url.
package backend

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.net.InetAddress
import java.security.SecureRandom
import java.text.Normalizer
import java.time.Instant
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/** A JSON object's member [name] as text (null when missing or not a primitive): how each area reads bodies and records. */
internal fun JsonObject.text(name: String): String? = (this[name] as? JsonPrimitive)?.contentOrNull

/** An outage a `server ...-fail N` step asks for: while [failures] counts, a call takes one and fails with 503. */
internal fun failIfAsked(failures: AtomicInteger, what: String) {
    if (failures.getAndUpdate { if (it > 0) it - 1 else 0 } > 0) throw Backend.ApiError(503, "SERVICE_UNAVAILABLE", "$what is not available, try again")
}

/** The backend: accounts and sessions with expiring access tokens and rotating refresh tokens. */
class Backend(
    /** The server's clock (ms); the client's expiry checks use the same wall clock. */
    var clock: () -> Long = { System.currentTimeMillis() },
) {
    /** Lifetime of a new access token; tests shorten it to make tokens expire. */
    @Volatile var accessTokenTtlMs: Long = 15 * 60_000L
    /** Lifetime of a new refresh token. */
    @Volatile var refreshTokenTtlMs: Long = 30L * 24 * 3600_000L

    class User(
        val id: String,
        val login: String,
        val email: String,
        @Volatile var password: String,
        val userType: String,
        val name: String,
        val locale: String,
    )

    class Session(
        val id: String,
        val userId: String,
        val app: String,
        val deviceId: String?,
        @Volatile var accessToken: String,
        @Volatile var accessExpiresAt: Long,
        @Volatile var refreshToken: String,
        @Volatile var refreshExpiresAt: Long,
        @Volatile var revoked: Boolean = false,
    )

    /** One API error: status, code and message, sent in the `error` envelope. */
    class ApiError(val status: Int, val code: String, message: String, val details: JsonObject? = null) :
        RuntimeException(message)

    private val users = ConcurrentHashMap<String, User>()
    private val sessions = ConcurrentHashMap<String, Session>()
    private val random = SecureRandom()
    private val requestCounter = AtomicInteger()

    /** What the server did, for tests: one line per request, "METHOD /path STATUS". */
    val log = CopyOnWriteArrayList<String>()
    /** Addresses a password reset was asked for (the mail the real backend would send). */
    val passwordResets = CopyOnWriteArrayList<String>()

    private val server = MockWebServer()
    private var started = false

    /** Adds an account that can sign in with [login] (or its e-mail) and [password]. */
    fun addUser(
        login: String,
        password: String,
        userType: String = "DRIVER",
        email: String = if ('@' in login) login else "$login@mail.test",
        name: String = login,
        locale: String = "es",
    ): User {
        val user = User("usr_" + token(8), login.trim(), email, password, userType, name, locale)
        users[user.id] = user
        return user
    }

    fun user(login: String): User? = users.values.firstOrNull { it.login.equals(login, true) || it.email.equals(login, true) }

    /** The account with this id, or null. */
    fun userById(id: String): User? = users[id]

    /** The server's time now, as the API writes times (ISO-8601). */
    internal fun now(): String = Instant.ofEpochMilli(clock()).toString()

    /** The driver part: duty, devices and pushes, offers, trips and ratings (Driving.kt). */
    val driving = Driving(this)
    /** The trip's finish check (TripFinish.kt). */
    val tripFinish = TripFinish(this)
    /** Wallets, transfers, charges, credit and earnings (Wallet.kt). */
    val wallet = Wallet(this)

    /** Profiles, support cases, receipts, legal documents and consents, popups (Account.kt). */
    val account = Account(this)

    /** The sign-up part: registration countries, sign-ups, documents, vehicles and the submission (Signup.kt). */
    val signup: Signup by lazy { Signup(this) }
    /** The safety part: SOS, shares, reports, trusted contacts, check-ins, capture requests and recordings (Safety.kt). */
    val safety = Safety(this)
    /** Each city's driver map layers: demand zones and traffic segments (MapLayers.kt). */
    val mapLayers = MapLayers(this)

    /** Sessions of a user that are still usable. */
    fun activeSessions(user: User): List<Session> = sessions.values.filter { it.userId == user.id && !it.revoked }

    /** Ends every session of [user] on the server side (an admin's sign-out): its refresh fails next time. */
    fun revokeSessions(user: User) = activeSessions(user).forEach { it.revoked = true }

    /** Makes every access token already issued expire now. */
    fun expireAccessTokens() = sessions.values.forEach { it.accessExpiresAt = clock() - 1 }

    /** Starts on 127.0.0.1 (a free port, or [port]) and returns the base URL, e.g. http://127.0.0.1:5123 */
    fun start(port: Int = 0): String {
        if (!started) {
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
            }
            server.start(InetAddress.getByName("127.0.0.1"), port)
            started = true
        }
        return baseUrl
    }

    val baseUrl: String get() = "http://127.0.0.1:${server.port}"
    /** The realtime socket's address on this server. */
    val realtimeUrl: String get() = "ws://127.0.0.1:${server.port}/v1/realtime/ws"

    fun shutdown() {
        if (started) {
            try {
                server.shutdown()
            } catch (e: java.io.IOException) {
                // MockWebServer waits 5 s for requests still being served; a cold first request (the app's
                // start-up bootstrap under Robolectric's instrumenting class loader) can take longer. The port
                // is closed by then and such a request ends on its own.
                if (e.message != "Gave up waiting for queue to shut down") throw e
            }
        }
        started = false
    }

    // ---- routing ----

    internal class Call(val request: RecordedRequest, val method: String, val path: String, val query: Map<String, String>) {
        val json: JsonObject by lazy {
            val text = request.body.clone().readUtf8()
            if (text.isBlank()) JsonObject(emptyMap()) else try {
                Json.parseToJsonElement(text) as? JsonObject ?: throw ApiError(400, "INVALID_BODY", "body is not a JSON object")
            } catch (e: ApiError) { throw e } catch (e: Exception) {
                throw ApiError(400, "INVALID_BODY", "body is not JSON")
            }
        }
        fun string(name: String): String? = (json[name] as? JsonPrimitive)?.contentOrNull
        fun required(name: String): String = string(name)?.takeIf { it.isNotEmpty() }
            ?: throw ApiError(422, "VALIDATION_ERROR", "$name is required", buildJsonObject { put("field", name) })
        val bearer: String? get() = request.getHeader("Authorization")?.takeIf { it.startsWith("Bearer ") }?.substring(7)
    }

    /** Requests being answered now (the start waits for them before it shows the screen). */
    val answering = AtomicInteger()

    private fun handle(request: RecordedRequest): MockResponse {
        answering.incrementAndGet()
        try {
            return answer(request)
        } finally {
            answering.decrementAndGet()
        }
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val requestId = "req_" + requestCounter.incrementAndGet()
        val url = request.requestUrl
        val method = request.method ?: "GET"
        val path = url?.encodedPath ?: (request.path ?: "/").substringBefore('?')
        val query = url?.let { u -> u.queryParameterNames.associateWith { u.queryParameter(it).orEmpty() } } ?: emptyMap()
        if (path == REALTIME_PATH) {
            log += "$method $path 101"
            return MockResponse().withWebSocketUpgrade(RealtimeConnection())
        }
        val response = try {
            val call = Call(request, method, path, query)
            val file = if (method == "GET") files[path] ?: wallet.file(call) else null
            if (file != null) { authenticate(call); MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(okio.Buffer().write(file)) } else
            if (method == "GET" && ROADS.matches(path)) cityRoads(call) else {
            val body = route(call)
            if (body == null) MockResponse().setResponseCode(204)
            else json(200, body)
            }
        } catch (e: ApiError) {
            json(e.status, buildJsonObject {
                put("error", buildJsonObject {
                    put("code", e.code)
                    put("message", e.message)
                    put("details", e.details ?: JsonObject(emptyMap()))
                    put("request_id", requestId)
                })
            })
        }
        response.setHeader("X-Request-Id", requestId)
        log += "$method $path ${response.status.split(' ').getOrNull(1)}"
        return response
    }

    private fun json(status: Int, body: JsonElement): MockResponse =
        MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString())

    private fun route(call: Call): JsonElement? = when ("${call.method} ${call.path}") {
        "POST /v1/auth/login" -> login(call)
        "POST /v1/auth/refresh" -> refresh(call)
        "POST /v1/auth/logout" -> { authenticate(call).revoked = true; null }
        "POST /v1/auth/password/forgot" -> forgotPassword(call)
        "POST /v1/auth/password/change" -> changePassword(call)
        "GET /v1/app/bootstrap" -> bootstrap(call)
        "GET /v1/me/profile" -> profile(userOf(authenticate(call)))
        "GET /v1/me/notifications" -> myNotifications(call)
        "POST /v1/me/notifications/read" -> readNotifications(call)
        else -> driving.route(call).let { if (it === Driving.NOT_HANDLED) onboardingRoute(call) else it }
    }

    // ---- onboarding and wallet (app/safety) ----

    /** Signup requirements by country code, as GET /v1/signup/requirements?country= answers them. */
    val signupRequirements = ConcurrentHashMap<String, JsonObject>()
    /** The localities of a country (each with `locality_id`, `name` and, where the service runs there, `operated`), searched and paged by the registration API. */
    val localities = ConcurrentHashMap<String, List<JsonObject>>()
    /** Wallet transfers made (Wallet.kt: the transfer, with the sender's user id). */
    val transfers = CopyOnWriteArrayList<JsonObject>()
    private val localitiesPath = Regex("/v1/geo/registration/countries/([^/]+)/localities")
    /** Support cases by id (`case_id`, `status`); escalating one sets its status to ESCALATED. */
    val supportCases = ConcurrentHashMap<String, JsonObject>()
    /** Vehicles a driver created (the request body with `vehicle_id` and the owner's user id). */
    val vehicles = CopyOnWriteArrayList<JsonObject>()
    private val escalatePath = Regex("/v1/me/support/cases/([^/]+)/escalate")
    private val cityBootstrapPath = Regex("/v1/geo/cities/([^/]+)/bootstrap")
    /** Files (chat media, document images) by path, sent raw to a signed-in user. */
    val files = ConcurrentHashMap<String, ByteArray>()
    /** Wallet charges by `charge_id` (Wallet.kt); DELETE removes one. */
    val walletCharges = ConcurrentHashMap<String, JsonObject>()
    /** Popup and campaign events the app reported: "popups/{id}" or "campaigns/{id}" with the body. */
    val appEvents = CopyOnWriteArrayList<Pair<String, JsonObject>>()
    private val appEventPath = Regex("/v1/app/((?:popups|campaigns)/[^/]+)/events")

    private fun onboardingRoute(call: Call): JsonElement? {
        val localitiesOf = localitiesPath.matchEntire(call.path)?.groupValues?.get(1)
        return when {
            call.method == "GET" && call.path == "/v1/signup/requirements" ->
                signupRequirements[call.query["country"].orEmpty()] ?: throw ApiError(404, "NOT_FOUND", "no requirements for this country")
            call.method == "GET" && localitiesOf != null -> {
                // A place search: case and accents aside ("cordoba" finds Córdoba).
                fun plain(text: String) = Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{M}+"), "")
                val q = plain(call.query["q"].orEmpty())
                val all = localities[localitiesOf].orEmpty().filter { plain((it["name"] as? JsonPrimitive)?.contentOrNull ?: "").contains(q, true) }
                val offset = call.query["offset"]?.toIntOrNull() ?: 0
                val limit = call.query["limit"]?.toIntOrNull() ?: 50
                buildJsonObject { put("items", JsonArray(all.drop(offset).take(limit))); put("total", all.size) }
            }
            call.method == "GET" && call.path.startsWith("/v1/geo/registration/localities/") -> {
                val id = call.path.substringAfterLast('/')
                localities.values.flatten().firstOrNull { (it["locality_id"] as? JsonPrimitive)?.contentOrNull == id }
                    ?: throw ApiError(404, "NOT_FOUND", "no such locality")
            }
            call.method == "GET" && cityBootstrapPath.matches(call.path) -> cityBootstrap(call, cityBootstrapPath.matchEntire(call.path)!!.groupValues[1])
            call.method == "POST" && escalatePath.matches(call.path) -> {
                authenticate(call)
                val id = escalatePath.matchEntire(call.path)!!.groupValues[1]
                val case = supportCases[id] ?: throw ApiError(404, "NOT_FOUND", "no such case")
                JsonObject(case + ("status" to JsonPrimitive("ESCALATED"))).also { supportCases[id] = it }
            }
            call.method == "POST" && appEventPath.matches(call.path) -> {
                val user = authenticate(call).userId
                val target = appEventPath.matchEntire(call.path)!!.groupValues[1]
                appEvents += target to call.json
                if (target.startsWith("popups/") && call.string("kind") in setOf("DISMISS", "CLICK")) account.closedPopups += "$user ${target.removePrefix("popups/")}"
                null
            }
            call.method == "POST" && call.path == "/v1/driver/vehicles" -> {
                val user = userOf(authenticate(call))
                call.required("make"); call.required("license_plate")
                JsonObject(call.json + mapOf("vehicle_id" to JsonPrimitive("veh_" + (vehicles.size + 1)), "owner_id" to JsonPrimitive(user.id),
                    "status" to JsonPrimitive("PENDING_REVIEW"), "active" to JsonPrimitive(false)))
                    .also { vehicles += it }
            }
            else -> areaRoute(call)
        }
    }

    /**
     * The other parts of the API, one file each in stubs/backend: each answers a call of its own or gives
     * Driving.NOT_HANDLED; the first answer serves.
     */
    /** Each trip's chat with the rider (Chat.kt). */
    val chat = Chat(this)
    /** Each trip's in-app calls with the rider (Calls.kt). */
    val calls = Calls(this)

    private val areas: List<(Call) -> JsonElement?> = listOf(
        tripFinish::route,
        wallet::route,
        account::route,
        signup::route,
        safety::route,
        chat::route,
        calls::route,
        mapLayers::route,
    )

    private fun areaRoute(call: Call): JsonElement? {
        for (area in areas) {
            val answer = area(call)
            if (answer !== Driving.NOT_HANDLED) return answer
        }
        throw ApiError(404, "NOT_FOUND", "no route ${call.method} ${call.path}")
    }

    // ---- accounts and sessions ----

    private fun login(call: Call): JsonElement {
        val app = call.required("app")
        val login = call.required("login").trim()
        val password = call.required("password")
        val user = user(login)
        if (user == null || user.password != password) {
            throw ApiError(401, "INVALID_CREDENTIALS", "login or password is wrong")
        }
        // Each app admits its own kind of account only.
        if (app != user.userType) throw ApiError(403, "WRONG_APP", "this account is not an account of the $app app")
        val device = call.json["device"] as? JsonObject
        val deviceId = (device?.get("device_id") as? JsonPrimitive)?.contentOrNull
        return buildJsonObject {
            put("tokens", openSession(user, app, deviceId))
            put("user", profile(user))
        }
    }

    /** A new session of [user] in [app]: its tokens. */
    internal fun openSession(user: User, app: String, deviceId: String?): JsonObject {
        val now = clock()
        val session = Session(
            id = "ses_" + token(8), userId = user.id, app = app, deviceId = deviceId,
            accessToken = "at_" + token(24), accessExpiresAt = now + accessTokenTtlMs,
            refreshToken = "rt_" + token(32), refreshExpiresAt = now + refreshTokenTtlMs,
        )
        sessions[session.id] = session
        return tokens(session)
    }

    private fun refresh(call: Call): JsonElement {
        val refreshToken = call.required("refresh_token")
        val session = sessions.values.firstOrNull { it.refreshToken == refreshToken }
        if (session == null || session.revoked || session.refreshExpiresAt <= clock()) {
            throw ApiError(401, "INVALID_REFRESH_TOKEN", "the session has ended: sign in again")
        }
        // Rotation: the old pair stops working.
        val now = clock()
        session.accessToken = "at_" + token(24)
        session.accessExpiresAt = now + accessTokenTtlMs
        session.refreshToken = "rt_" + token(32)
        session.refreshExpiresAt = now + refreshTokenTtlMs
        return tokens(session)
    }

    private fun forgotPassword(call: Call): JsonElement? {
        val email = call.string("email") ?: call.required("login")
        // Answers alike whether or not the account exists.
        user(email)?.let { passwordResets += it.email }
        return null
    }

    private fun changePassword(call: Call): JsonElement? {
        val session = authenticate(call)
        val user = userOf(session)
        val current = call.required("current_password")
        val next = call.required("new_password")
        if (current != user.password) throw ApiError(422, "INVALID_PASSWORD", "the current password is wrong", buildJsonObject { put("field", "current_password") })
        if (next.length < 8) throw ApiError(422, "WEAK_PASSWORD", "the new password needs at least 8 characters", buildJsonObject { put("field", "new_password") })
        user.password = next
        return null
    }

    /** Accounts (user ids) whose signed-in bootstrap turns the app's dev tools on. */
    val devTools: MutableSet<String> = ConcurrentHashMap.newKeySet()

    private fun bootstrap(call: Call): JsonElement {
        // Public, but a session that comes with it must be valid.
        val session = if (call.bearer != null) authenticate(call) else null
        return buildJsonObject {
            put("app", call.query["app"] ?: "DRIVER")
            put("server_time", now())
            put("min_version", "1.0.0")
            put("dev_tools", session != null && session.userId in devTools)
            put("currencies", JsonArray(listOf(
                buildJsonObject { put("code", "ARS"); put("minor_unit", 2) },
                buildJsonObject { put("code", "CLP"); put("minor_unit", 0) },
            )))
            put("realtime", buildJsonObject { put("websocket_url", realtimeUrl) })
            put("signed_in", session != null)
        }
    }

    internal fun authenticate(call: Call): Session {
        val token = call.bearer ?: throw ApiError(401, "UNAUTHENTICATED", "sign in first")
        val session = sessions.values.firstOrNull { it.accessToken == token && !it.revoked }
            ?: throw ApiError(401, "INVALID_TOKEN", "the access token is not valid")
        if (session.accessExpiresAt <= clock()) throw ApiError(401, "TOKEN_EXPIRED", "the access token has expired")
        return session
    }

    internal fun userOf(session: Session): User = users[session.userId] ?: throw ApiError(401, "INVALID_TOKEN", "no such user")

    private fun profile(user: User): JsonObject = buildJsonObject {
        put("id", user.id)
        put("user_id", user.id)
        put("user_type", user.userType)
        put("login", user.login)
        put("email", user.email)
        put("name", user.name)
        put("locale", user.locale)
        account.profileFields(user).forEach { (k, v) -> put(k, v) }
        if (user.userType == "DRIVER") put("driver", driving.profile(user))
        if (user.userType == "DRIVER") signup.profileOf(user).forEach { (key, value) -> put(key, value) }
    }

    private fun tokens(session: Session): JsonObject = buildJsonObject {
        put("session_id", session.id)
        put("user_id", session.userId)
        put("token_type", "Bearer")
        put("access_token", session.accessToken)
        put("access_expires_at", Instant.ofEpochMilli(session.accessExpiresAt).toString())
        put("refresh_token", session.refreshToken)
        put("refresh_expires_at", Instant.ofEpochMilli(session.refreshExpiresAt).toString())
    }

    internal fun token(bytes: Int): String {
        val b = ByteArray(bytes)
        random.nextBytes(b)
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b)
    }

    // ---- map: road data per city ----

    private class CityRoads(val version: Int, val geoJson: String)

    private val roads = ConcurrentHashMap<String, CityRoads>()

    /** Publishes [geoJson] (a GeoJSON FeatureCollection) as the roads of [cityId], a new version each time; returns its ETag. */
    fun putRoads(cityId: String, geoJson: String): String =
        etag(cityId, roads.compute(cityId) { _, old -> CityRoads((old?.version ?: 0) + 1, geoJson) }!!)

    /** City centres (lat, lng) by id, as GET /v1/geo/cities/{id}/bootstrap gives them. */
    private val cityCentres = ConcurrentHashMap<String, Pair<Double, Double>>()

    /** Puts [cityId] on the map at [lat], [lng]: its bootstrap's centre and, unless it has roads, one street through it. */
    fun putCity(cityId: String, lat: Double, lng: Double) {
        cityCentres[cityId] = lat to lng
        val street = """{"type":"Feature","properties":{"class":"primary","name":"Centro"},"geometry":{"type":"LineString",""" +
            """"coordinates":[[${lng - 0.01},$lat],[${lng + 0.01},$lat]]}}"""
        if (!roads.containsKey(cityId)) putRoads(cityId, """{"type":"FeatureCollection","features":[$street]}""")
    }

    /** GET /v1/geo/cities/{id}/bootstrap: the city with its centre and road network. */
    private fun cityBootstrap(call: Call, id: String): JsonElement {
        authenticate(call)
        val (lat, lng) = cityCentres[id] ?: throw ApiError(404, "NOT_FOUND", "no such city")
        return buildJsonObject {
            put("city", buildJsonObject {
                put("city_id", id); put("road_network_id", id)
                put("center", buildJsonObject { put("lat", lat); put("lng", lng) })
            })
        }
    }

    private fun etag(cityId: String, city: CityRoads) = "\"$cityId-${city.version}\""

    /** GET /v1/map/cities/{id}/roads.geojson, public: the GeoJSON with its ETag, or 304 when If-None-Match names it. */
    private fun cityRoads(call: Call): MockResponse {
        val cityId = call.request.requestUrl?.pathSegments?.get(3) ?: ""
        val city = roads[cityId] ?: throw ApiError(404, "NOT_FOUND", "no roads for city $cityId")
        val tag = etag(cityId, city)
        val ifNoneMatch = call.request.getHeader("If-None-Match")?.split(',')?.map { it.trim() }.orEmpty()
        if (tag in ifNoneMatch || "*" in ifNoneMatch) return MockResponse().setResponseCode(304).setHeader("ETag", tag)
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "application/geo+json")
            .setHeader("ETag", tag).setBody(city.geoJson)
    }

    // ---- realtime socket: hello, events, location batches ----

    /** The heartbeat the server's hello announces (s). */
    @Volatile var realtimeHeartbeatSeconds: Int = 20
    /** The location interval the hello and each location_ack ask for (s). */
    @Volatile var locationIntervalSeconds: Int = 10
    /** Most fixes the server wants in one batch. */
    @Volatile var locationBatchMax: Int = 20

    /** What the socket's clients sent, for tests: one line per frame, e.g. "hello", "location_batch 3", "ack 2", "bye". */
    val realtimeLog = CopyOnWriteArrayList<String>()

    /** The hellos the socket's clients sent (their bodies: lite_mode, network...), for tests. */
    val hellos = CopyOnWriteArrayList<JsonObject>()

    /** One session's event stream: its resume token, the last seq given and the events not yet acknowledged. */
    private class Stream(val resumeToken: String) {
        var seq = 0L
        var ackedSeq = 0L
        val unacked = ArrayList<JsonObject>()
    }

    private val streams = ConcurrentHashMap<String, Stream>()
    private val connections = CopyOnWriteArrayList<RealtimeConnection>()
    /** Events for a driver with no live socket: they go out in the snapshot of the next hello. */
    private val pendingEvents = ConcurrentHashMap<String, CopyOnWriteArrayList<JsonObject>>()
    private val fixes = ConcurrentHashMap<String, CopyOnWriteArrayList<JsonObject>>()

    /** The location fixes the server accepted from [user], in order. */
    fun locations(user: User): List<JsonObject> = fixesOf(user.id)

    internal fun fixesOf(userId: String): List<JsonObject> = fixes[userId].orEmpty()

    /** Sockets of [user] whose hello was accepted. */
    fun liveSockets(user: User): Int = connections.count { it.session?.userId == user.id }

    /**
     * Sends an event (e.g. a trip offer, type RideRequestState) to [user]: with the next seq of the
     * stream on each live socket, else kept for the snapshot of the next hello. Returns its id (a new one unless given).
     */
    fun pushEvent(user: User, type: String, payload: JsonObject, id: String = "evt_" + token(6)): String {
        val live = connections.filter { it.session?.userId == user.id }
        if (live.isEmpty()) {
            pendingEvents.getOrPut(user.id) { CopyOnWriteArrayList() } += buildJsonObject {
                put("id", id); put("type", type); put("payload", payload)
            }
        }
        live.forEach { it.deliver(id, type, payload) }
        return id
    }

    /** A server ping to each live socket of [user]. */
    fun ping(user: User) = connections.filter { it.session?.userId == user.id }.forEach {
        it.sendFrame(buildJsonObject { put("ping", JsonObject(emptyMap())); put("server_ts_ms", clock()) })
    }

    /** Closes the sockets of [user] from the server's side (e.g. 1012, a restart). */
    fun closeSockets(user: User, code: Int = 1012, reason: String = "restart") =
        connections.filter { it.session?.userId == user.id }.forEach { it.socket?.close(code, reason) }

    private inner class RealtimeConnection : WebSocketListener() {
        @Volatile var socket: WebSocket? = null
        /** The session whose token the hello carried; null until then. */
        @Volatile var session: Session? = null

        override fun onOpen(webSocket: WebSocket, response: Response) {
            socket = webSocket
        }

        fun sendFrame(frame: JsonObject) {
            socket?.send(frame.toString())
        }

        fun deliver(id: String, type: String, payload: JsonObject) = synchronized(this) {
            val stream = streams[session?.id ?: return] ?: return
            stream.seq++
            val event = buildJsonObject { put("id", id); put("type", type); put("seq", stream.seq); put("payload", payload) }
            stream.unacked += event
            sendFrame(buildJsonObject { put("seq", stream.seq); put("event", event) })
        }

        private fun error(code: String, message: String) =
            sendFrame(buildJsonObject { put("error", buildJsonObject { put("code", code); put("message", message) }) })

        override fun onMessage(webSocket: WebSocket, text: String) = synchronized(this) {
            val frame = try {
                Json.parseToJsonElement(text) as? JsonObject
            } catch (e: Exception) {
                null
            } ?: return error("INVALID_FRAME", "a frame is one JSON object")
            val kind = frame.keys.firstOrNull() ?: ""
            val body = frame[kind] as? JsonObject ?: JsonObject(emptyMap())
            fun string(name: String) = (body[name] as? JsonPrimitive)?.contentOrNull
            fun long(name: String) = string(name)?.toDoubleOrNull()?.toLong()
            when (kind) {
                "hello" -> {
                    realtimeLog += "hello"
                    hellos += body
                    hello(string("access_token"), string("resume_token"), long("last_seq") ?: 0L)
                }
                "location_batch" -> {
                    val batch = body["fixes"] as? JsonArray ?: JsonArray(emptyList())
                    realtimeLog += "location_batch ${batch.size}"
                    locationBatch(batch)
                }
                "ack" -> {
                    realtimeLog += "ack ${long("last_seq")}"
                    val stream = streams[session?.id ?: return@synchronized] ?: return@synchronized
                    stream.ackedSeq = maxOf(stream.ackedSeq, long("last_seq") ?: 0L)
                    stream.unacked.removeAll { (it["seq"] as JsonPrimitive).content.toLong() <= stream.ackedSeq }
                }
                "pong" -> realtimeLog += "pong"
                "bye" -> {
                    realtimeLog += "bye ${string("reason")}"
                    webSocket.close(1000, "bye")
                }
                else -> {
                    realtimeLog += kind
                    error("UNKNOWN_FRAME", "unknown frame $kind")
                }
            }
        }

        private fun hello(accessToken: String?, resumeToken: String?, lastSeq: Long) {
            val found = sessions.values.firstOrNull { it.accessToken == accessToken && !it.revoked }
            if (found == null) return error("UNAUTHENTICATED", "the hello carries no valid access token")
            if (found.accessExpiresAt <= clock()) return error("TOKEN_EXPIRED", "the access token has expired")
            session = found
            connections += this
            val old = streams[found.id]
            // A resume continues the stream: the events after last_seq that were not acknowledged come again.
            val resumed = old != null && !resumeToken.isNullOrEmpty() && resumeToken == old.resumeToken
            val stream = if (resumed) old!! else Stream("rs_" + token(12)).also { streams[found.id] = it }
            sendFrame(buildJsonObject {
                put("hello", buildJsonObject {
                    put("resume_token", stream.resumeToken)
                    put("heartbeat_s", realtimeHeartbeatSeconds)
                    put("location_interval_s", locationIntervalSeconds)
                    put("resumed", resumed)
                })
            })
            if (resumed) {
                stream.unacked.filter { (it["seq"] as JsonPrimitive).content.toLong() > lastSeq }
                    .forEach { sendFrame(buildJsonObject { put("seq", it["seq"]!!); put("event", it) }) }
            }
            val waiting = pendingEvents.remove(found.userId).orEmpty()
            if (waiting.isNotEmpty()) sendFrame(buildJsonObject { put("snapshot", buildJsonObject { put("events", JsonArray(waiting)) }) })
        }

        private fun locationBatch(batch: JsonArray) {
            val current = session ?: return error("UNAUTHENTICATED", "send a hello first")
            var accepted = 0
            var rejected = 0
            var last = 0L
            val kept = fixes.getOrPut(current.userId) { CopyOnWriteArrayList() }
            for (item in batch) {
                val fix = item as? JsonObject
                fun number(name: String) = (fix?.get(name) as? JsonPrimitive)?.contentOrNull?.toDoubleOrNull()
                val lat = number("lat")
                val lng = number("lng")
                val seq = number("seq")?.toLong()
                // A fix needs a position on the globe and its seq.
                if (fix == null || lat == null || lng == null || seq == null || lat !in -90.0..90.0 || lng !in -180.0..180.0) {
                    rejected++
                    continue
                }
                kept += fix
                accepted++
                last = maxOf(last, seq)
            }
            sendFrame(buildJsonObject {
                put("location_ack", buildJsonObject {
                    put("accepted", accepted)
                    put("rejected", rejected)
                    put("last_seq", last)
                    put("next_interval_s", locationIntervalSeconds)
                    put("batch_max", locationBatchMax)
                })
            })
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, reason)
            connections -= this
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            connections -= this
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            connections -= this
        }
    }

    // ---- driver: offers and trip fares (Driving.kt), notifications ----

    private val notifications = ConcurrentHashMap<String, CopyOnWriteArrayList<JsonObject>>()

    /** Offers a new trip to [driver] (see [Driving.offer]); returns the offer. */
    fun offer(driver: User): Driving.Offer = driving.offer(driver)

    /** Records [fare] as the fare of [driver]'s trip [tripId]. */
    fun putFare(driver: User, tripId: String, fare: JsonObject) = driving.putFare(driver, tripId, fare)

    /** Adds a notification for [user] (newest first in the list) and pushes it to their devices; returns its id. */
    fun notify(user: User, title: String, priority: Int = 0, body: String = ""): String {
        val id = "ntf_" + token(6)
        notifications.getOrPut(user.id) { CopyOnWriteArrayList() }.add(0, buildJsonObject {
            put("notification_id", id); put("title", title); put("body", body); put("priority", priority)
            put("created_at", now())
        })
        driving.push(user, mapOf("notification_id" to id, "title" to title, "body" to body, "priority" to priority.toString()))
        return id
    }

    /** POST /v1/me/notifications/read {notification_ids}: those of the caller's notifications get their read_at. */
    private fun readNotifications(call: Call): JsonElement? {
        val user = userOf(authenticate(call))
        val ids = (call.json["notification_ids"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }?.toSet()
            ?: throw ApiError(422, "VALIDATION_ERROR", "notification_ids is required", buildJsonObject { put("field", "notification_ids") })
        val now = JsonPrimitive(now())
        val list = notifications[user.id] ?: return null
        synchronized(list) {
            list.replaceAll { n -> if ((n["notification_id"] as? JsonPrimitive)?.contentOrNull in ids && n["read_at"] == null) JsonObject(n + ("read_at" to now)) else n }
        }
        return null
    }

    /** GET /v1/me/notifications: the caller's newest `limit` (default 20, at most 100) notifications. */
    private fun myNotifications(call: Call): JsonElement {
        val user = userOf(authenticate(call))
        val limit = (call.query["limit"]?.toIntOrNull() ?: 20).coerceIn(1, 100)
        return JsonArray(notifications[user.id].orEmpty().take(limit))
    }

    companion object {
        private const val REALTIME_PATH = "/v1/realtime/ws"
        private val ROADS = Regex("/v1/map/cities/[^/]+/roads\\.geojson")

        /** The one server of a run (the start uses it; tests may make their own). */
        @Volatile var current: Backend? = null
    }
}
