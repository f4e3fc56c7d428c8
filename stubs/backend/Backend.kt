// A replacement for the app's backend (the /v1 HTTP API), for tests and the start: a small working
// server on 127.0.0.1 (OkHttp's MockWebServer with a Dispatcher), its state in memory. It holds only
// the accounts that a test or the start creates (addUser): there is no built-in account.
// The app reaches it through the setting app.api.url (a system property).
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
import java.net.InetAddress
import java.security.SecureRandom
import java.time.Instant
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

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
        if (started) server.shutdown()
        started = false
    }

    // ---- routing ----

    private class Call(val request: RecordedRequest, val method: String, val path: String, val query: Map<String, String>) {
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

    private fun handle(request: RecordedRequest): MockResponse {
        val requestId = "req_" + requestCounter.incrementAndGet()
        val url = request.requestUrl
        val method = request.method ?: "GET"
        val path = url?.encodedPath ?: (request.path ?: "/").substringBefore('?')
        val query = url?.let { u -> u.queryParameterNames.associateWith { u.queryParameter(it).orEmpty() } } ?: emptyMap()
        val response = try {
            val call = Call(request, method, path, query)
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
        else -> throw ApiError(404, "NOT_FOUND", "no route ${call.method} ${call.path}")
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
        val now = clock()
        val session = Session(
            id = "ses_" + token(8), userId = user.id, app = app, deviceId = deviceId,
            accessToken = "at_" + token(24), accessExpiresAt = now + accessTokenTtlMs,
            refreshToken = "rt_" + token(32), refreshExpiresAt = now + refreshTokenTtlMs,
        )
        sessions[session.id] = session
        return buildJsonObject {
            put("tokens", tokens(session))
            put("user", profile(user))
        }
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

    private fun bootstrap(call: Call): JsonElement {
        // Public, but a session that comes with it must be valid.
        val session = if (call.bearer != null) authenticate(call) else null
        return buildJsonObject {
            put("app", call.query["app"] ?: "DRIVER")
            put("server_time", Instant.ofEpochMilli(clock()).toString())
            put("min_version", "1.0.0")
            put("dev_tools", false)
            put("currencies", JsonArray(listOf(
                buildJsonObject { put("code", "ARS"); put("minor_unit", 2) },
                buildJsonObject { put("code", "CLP"); put("minor_unit", 0) },
            )))
            put("realtime", buildJsonObject { put("websocket_url", realtimeUrl) })
            put("signed_in", session != null)
        }
    }

    private fun authenticate(call: Call): Session {
        val token = call.bearer ?: throw ApiError(401, "UNAUTHENTICATED", "sign in first")
        val session = sessions.values.firstOrNull { it.accessToken == token && !it.revoked }
            ?: throw ApiError(401, "INVALID_TOKEN", "the access token is not valid")
        if (session.accessExpiresAt <= clock()) throw ApiError(401, "TOKEN_EXPIRED", "the access token has expired")
        return session
    }

    private fun userOf(session: Session): User = users[session.userId] ?: throw ApiError(401, "INVALID_TOKEN", "no such user")

    private fun profile(user: User): JsonObject = buildJsonObject {
        put("id", user.id)
        put("user_type", user.userType)
        put("login", user.login)
        put("email", user.email)
        put("name", user.name)
        put("locale", user.locale)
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

    private fun token(bytes: Int): String {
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

    companion object {
        private val ROADS = Regex("/v1/map/cities/[^/]+/roads\\.geojson")

        /** The one server of a run (the start uses it; tests may make their own). */
        @Volatile var current: Backend? = null
    }
}
