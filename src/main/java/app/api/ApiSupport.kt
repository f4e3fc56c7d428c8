package app.api

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import java.time.Instant
import java.util.UUID

/** The app that signs in: the backend admits each account in its own app only. */
public enum class AppType { DRIVER }

/**
 * Path prefixes that go without the access token: sign-in and its recovery, and the public app
 * routes (`/v1/app/` carries the token when there is a session).
 */
public val UNAUTHENTICATED_PATHS: List<String> = listOf(
    "/v1/auth/login",
    "/v1/auth/refresh",
    "/v1/auth/password/forgot",
    "/v1/app/",
)

/** A failed call: the HTTP status (0 when none came back) and the `error` envelope's code, message and details. */
public class ApiException(
    public val status: Int,
    public val code: String,
    message: String,
    public val details: JsonObject?,
) : Exception(message)

/**
 * The signed-in session as the backend issues it (`tokens` of the login, the body of a refresh);
 * [json] is what the store keeps. Instants are ISO-8601 (`access_expires_at`, `refresh_expires_at`).
 */
public class ClientSession(public val json: JsonObject) {
    public val accessToken: String = text("access_token").orEmpty()
    public val refreshToken: String = text("refresh_token").orEmpty()
    /** When the access token ends (epoch ms). */
    public val expiresAt: Long = millis("access_expires_at")
    /** When the session itself ends: the refresh token's expiry (epoch ms). */
    public val validUntil: Long = millis("refresh_expires_at")

    private fun text(name: String): String? = (json[name] as? JsonPrimitive)?.contentOrNull

    private fun millis(name: String): Long =
        text(name)?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() } ?: 0L
}

/** Ids that the client makes: request and command ids, and the check of a relative API path. */
public object RequestIds {
    @JvmStatic public fun newId(): String = UUID.randomUUID().toString()

    /** A new `command_id`, so the backend runs a repeated command once. */
    public fun newCommandId(): String = UUID.randomUUID().toString()

    public fun next(): String = newCommandId()

    /**
     * True for a path of the platform: one leading `/` (no scheme, host or `//`), no `..` segment,
     * no backslash, blank or control character, no fragment.
     */
    public fun isValidRelativePath(path: String): Boolean {
        if (!path.startsWith("/") || path.startsWith("//")) return false
        if (path.any { it == '\\' || it == '#' || it.isWhitespace() || it.isISOControl() }) return false
        val segments = path.substringBefore('?').split('/')
        return segments.none { it == ".." || it == "." }
    }
}
