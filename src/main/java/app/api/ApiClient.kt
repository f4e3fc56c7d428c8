package app.api

import android.util.Base64
import app.actions.HttpTransport
import app.actions.SessionStore
import json.values.asObject
import json.values.buildObject
import json.values.defaultJson
import json.values.getObject
import json.values.getString
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import java.io.IOException
import java.net.URLEncoder
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import textstyle.HttpRequest

/**
 * Cliente del contrato `/v1`: mantiene la sesión (cifrada en el almacén), refresca
 * el token de acceso ante un 401 y cierra la sesión local aunque falle la API.
 */
public class ApiClient(
    @JvmField internal val transport: HttpTransport,
    private val sessionStore: SessionStore,
    @JvmField public val deviceId: String,
    private val model: String,
    private val osVersion: String,
) {
    /** App que esta instancia anuncia al backend en el login. */
    @JvmField public val app: AppType = AppType.DRIVER

    @JvmField public val appVersion: String = "1.3.12"

    @JvmField public val platform: String = "ANDROID"

    /** Idioma para los mensajes al usuario: `Accept-Language` de cada request;
     *  por defecto, el del dispositivo. */
    public var language: () -> String = { java.util.Locale.getDefault().toLanguageTag() }

    private val clock: () -> Long = { System.currentTimeMillis() }

    private val baseUrl: String = System.getProperty("app.api.url", "https://api.example").trimEnd('/')

    /** Clave bajo la que se guarda la sesión de esta app en el almacén. */
    private val sessionKey: String = "quadevio.session.${app.name}"

    internal val session: MutableStateFlow<ClientSession?>

    internal val sessionCache: StateFlow<ClientSession?>

    private val refreshLock: Mutex

    /**
     * Sesión persistida si existe y sigue viva. Vencida arranca visitante: un
     * refresh fallido a medio camino la borraría al siguiente acceso.
     */
    init {
        // This locks on the same object as `saveSession`, so a read never sees a half-written
        // entry.
        val raw: String? = synchronized(sessionStore) {
            val stored = sessionStore.prefs.getString(sessionKey, null)
            if (stored == null) {
                null
            } else {
                try {
                    // Formato guardado: IV de 12 bytes seguido del cifrado AES/GCM.
                    val bytes = Base64.decode(stored, Base64.NO_WRAP)
                    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                    // The first 12 bytes are the IV, and the GCM tag is 128 bits. A short input, a
                    // different key or altered bytes all throw here.
                    cipher.init(Cipher.DECRYPT_MODE, SessionStore.cipherKey(), GCMParameterSpec(128, bytes, 0, 12))
                    val plain = cipher.doFinal(bytes, 12, bytes.size - 12)
                    String(plain, Charsets.UTF_8)
                } catch (error: Exception) {
                    // Any decoding or decryption failure leaves the client starting as a visitor.
                    null
                }
            }
        }
        var restored: ClientSession? = null
        if (raw != null) {
            try {
                val object0 = defaultJson.parseToJsonElement(raw).asObject()
                if (object0 != null) {
                    val candidate = ClientSession(object0)
                    // The session is accepted only if it has a refresh token and `validUntil` is
                    // still in the future.
                    if (candidate.refreshToken.isNotEmpty() && candidate.validUntil > clock()) {
                        restored = candidate
                    }
                }
            } catch (error: Exception) {
            }
        }
        session = MutableStateFlow(restored)
        sessionCache = session.asStateFlow()
        refreshLock = Mutex()
    }

    /** Persiste cifrada (o borra) la sesión y la publica. Todo escritor de [session]
     *  pasa por acá, así nunca divergen memoria y disco. */
    private fun saveSession(value: ClientSession?) {
        val raw = value?.json?.toString()
        synchronized(sessionStore) {
            if (raw == null) {
                sessionStore.prefs.edit().remove(sessionKey).apply()
            } else {
                try {
                    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                    cipher.init(Cipher.ENCRYPT_MODE, SessionStore.cipherKey())
                    // Without explicit parameters the cipher generates its own IV. It is prepended
                    // to the ciphertext so decryption can split it off again.
                    val iv = cipher.iv
                    val encrypted = cipher.doFinal(raw.toByteArray(Charsets.UTF_8))
                    val combined = iv + encrypted
                    sessionStore.prefs.edit().putString(sessionKey, Base64.encodeToString(combined, Base64.NO_WRAP)).apply()
                } catch (error: Exception) {
                    // If encryption fails, the old entry is removed so disk never keeps a stale
                    // session, while memory still receives `value`.
                    sessionStore.prefs.edit().remove(sessionKey).apply()
                }
            }
        }
        // The value is published only after disk has been updated.
        session.value = value
    }

    /**
     * Token de acceso vigente (refrescándolo a tiempo), para autenticar otro cliente.
     * `null` si no hay sesión o no se pudo refrescar.
     */
    public suspend fun accessToken(): String? {
        val current = session.value ?: return null
        // The token is renewed when less than 30 s remain; for example, if `expiresAt` is 10 s
        // away, it refreshes first. If that fails, this returns whatever session is left: the old
        // token after a connection failure, or `null` after a 401/403.
        if (current.expiresAt - clock() < REFRESH_AHEAD_MS) refreshSession()
        return session.value?.accessToken
    }

    /**
     * Un GET cuyo cuerpo crudo puede faltar sin dañar la pantalla: las rutas
     * inválidas o los errores de la API devuelven `null`.
     */
    public suspend fun getBody(path: String): ByteArray? {
        if (!RequestIds.isValidRelativePath(path)) return null
        // No path parameters are passed here, so a `{param}` would stay unexpanded.
        if (path.contains('{')) return null
        return try {
            sendWithRetry("GET $path", null, emptyMap(), emptyMap(), emptyMap(), null, null).body
        } catch (error: ApiException) {
            null
        }
    }

    /**
     * Llamada genérica al contrato `/v1` por su `operationId` (`"GET /v1/..."`).
     * Devuelve el cuerpo JSON como [JsonElement] (o `null` si la respuesta no trae
     * cuerpo JSON). Inyecta el access token y, ante un 401, refresca y reemite una vez.
     */
    public suspend fun requestJson(
        operationId: String,
        pathParams: Map<String, Any?> = emptyMap(),
        query: Map<String, Any?> = emptyMap(),
        body: JsonElement? = null,
        headers: Map<String, String> = emptyMap(),
    ): JsonElement? {
        val bytes = body?.toString()?.toByteArray(Charsets.UTF_8)
        val contentType = if (body != null) JSON else null
        val raw = sendWithRetry(operationId, contentType, pathParams, query, headers, null, bytes)
        // A 204 or an empty body yields `null` even if the content type claims JSON.
        return if (raw.status == 204 || raw.body.isEmpty()) {
            null
        } else if (raw.headers["content-type"].orEmpty().contains("json")) {
            defaultJson.parseToJsonElement(raw.body.toString(Charsets.UTF_8))
        } else {
            null
        }
    }

    /**
     * Envía un cuerpo crudo con su tipo (y progreso opcional) y devuelve el cuerpo
     * JSON de la respuesta, o `null` si no trae cuerpo JSON.
     */
    public suspend fun upload(
        operationId: String,
        pathParams: Map<String, Any?>,
        body: ByteArray,
        contentType: String,
        headers: Map<String, String> = emptyMap(),
        query: Map<String, Any?> = emptyMap(),
        onProgress: ((Long) -> Unit)? = null,
    ): JsonElement? {
        val raw = sendWithRetry(operationId, contentType, pathParams, query, headers, onProgress, body)
        return if (raw.status == 204 || raw.body.isEmpty()) {
            null
        } else if (raw.headers["content-type"].orEmpty().contains("json")) {
            defaultJson.parseToJsonElement(raw.body.toString(Charsets.UTF_8))
        } else {
            null
        }
    }

    /**
     * Un GET con su respuesta cruda, sin refresco ni reintento. Un `304` se
     * devuelve sin error; cualquier otro estado fuera de 2xx lanza [ApiException].
     */
    public suspend fun fetch(
        operationId: String,
        pathParams: Map<String, Any?> = emptyMap(),
        headers: Map<String, String> = emptyMap(),
    ): CallSession {
        // `operationId` must look like `"METHOD /path"`. Without a space, `substring(0, -1)`
        // throws.
        val space = operationId.indexOf(' ')
        val path = operationId.substring(space + 1)
        val url = buildPath(path, pathParams, emptyMap())
        // Las rutas públicas y las del mapa van sin token.
        val authenticated =
            !UNAUTHENTICATED_PATHS.any { path.startsWith(it) } && !path.startsWith("/v1/map/")
        val method = operationId.substring(0, space)
        val raw = send(method, url, null, null, null, headers, authenticated, null)
        // Un 304 no es un error: se devuelve tal cual.
        if (raw.status !in 200..299 && raw.status != 304) throw parseError(raw)
        return raw
    }

    /**
     * Login por password. Devuelve los tokens y los persiste.
     *
     * Si la respuesta no trae `tokens` (el backend exige segundo factor), lanza
     * [ApiException] con código `MFA_REQUIRED`: este login no completa el factor.
     */
    public suspend fun login(login: String, password: String): ClientSession {
        val device = buildObject(
            "device_id" to deviceId,
            "platform" to platform,
            "app_version" to appVersion,
            "model" to model.take(120).ifEmpty { null },
            "os_version" to osVersion.ifEmpty { null },
        )
        val body = buildObject(
            "app" to app.name,
            "login" to login.trim(),
            "password" to password,
            "device" to device,
        )
        val data = requestJson("POST /v1/auth/login", body = body)?.asObject()
        // The session is saved only when `tokens` arrives. A missing `tokens` throws with status 0
        // and leaves the stored session as it was.
        val tokens = data?.getObject("tokens")
            ?: throw ApiException(
                0,
                "MFA_REQUIRED",
                "this account needs a second factor: it is not an account of the apps",
                null,
            )
        val established = ClientSession(tokens)
        saveSession(established)
        return established
    }

    /** Cierra la sesión en el backend y borra la local aunque la API falle. */
    public suspend fun logout() {
        try {
            // The session is still present here, so this request carries the access token.
            requestJson("POST /v1/auth/logout")
        } catch (error: ApiException) {
            // La sesión local se borra igual.
        }
        // The local session is cleared last, after the backend call, whatever its outcome.
        saveSession(null)
    }

    /** URL absoluta de una ruta relativa del spec, o `null` si no es una ruta válida. */
    internal fun buildUrl(path: String): String? {
        if (!RequestIds.isValidRelativePath(path)) return null
        return baseUrl + path
    }

    /**
     * Envía y, ante un 401 con sesión en una ruta autenticada, refresca el par de
     * tokens y reemite una vez con el token nuevo. Devuelve la respuesta cruda
     * (sin parsear); cualquier otro estado fuera de 2xx lanza [ApiException].
     */
    private suspend fun sendWithRetry(
        operationId: String,
        contentType: String?,
        pathParams: Map<String, Any?>,
        query: Map<String, Any?>,
        headers: Map<String, String>,
        onProgress: ((Long) -> Unit)?,
        body: ByteArray?,
    ): CallSession {
        // The same `"METHOD /path"` format is required here as in `fetch`.
        val space = operationId.indexOf(' ')
        val method = operationId.substring(0, space)
        val path = operationId.substring(space + 1)
        val url = buildPath(path, pathParams, query)
        var retried = false
        while (true) {
            // Las rutas públicas van sin token, salvo las de `/v1/app/` con sesión.
            val requiresAuth = !(UNAUTHENTICATED_PATHS.any { path.startsWith(it) } &&
                (!path.startsWith("/v1/app/") || session.value == null))
            val response = send(
                method,
                url,
                body,
                contentType,
                null,
                headers,
                requiresAuth,
                onProgress,
            )
            if (response.status in 200..299) return response
            val error = parseError(response)
            // The retry happens only once, only for a 401 on an authenticated route, and only when
            // there is a session to refresh.
            if (!requiresAuth || session.value == null || retried || response.status != 401) {
                throw error
            }
            val refreshed = refreshSession()
            // If the refresh fails, the original error of the request is thrown, not the refresh
            // error.
            if (!refreshed) throw error
            retried = true
        }
    }

    /**
     * Renueva el par de tokens dentro del candado: el primero en entrar hace el
     * refresh, el de atrás reutiliza el nuevo par. Un 401/403 del refresh borra la
     * sesión local y devuelve `false`. Un fallo de conexión NO borra la sesión.
     */
    internal suspend fun refreshSession(): Boolean {
        // The snapshot is taken before waiting for the lock so that a refresh finished in the
        // meantime can be detected by identity.
        val snapshot = session.value ?: return false
        return refreshLock.withLock {
            val current = session.value ?: return@withLock false
            // Another caller may have refreshed while this one waited for the lock. If the stored
            // session is no longer the same object as the snapshot and still has more than the 30
            // s margin left, it is reused without a second refresh.
            if (current !== snapshot && current.expiresAt - clock() > REFRESH_AHEAD_MS) {
                return@withLock true
            }
            val raw = try {
                val body = buildObject("refresh_token" to current.refreshToken)
                    .toString().toByteArray(Charsets.UTF_8)
                // Vía `send` directo: rutear por el reintento causaría recursión.
                send("POST", "/v1/auth/refresh", body, JSON, null, emptyMap(), false, null)
            } catch (error: ApiException) {
                return@withLock false
            }
            if (raw.status in 200..299) {
                // A 2xx response whose body is not a JSON object returns `false` and leaves the
                // session untouched.
                val object0 = defaultJson.parseToJsonElement(raw.body.toString(Charsets.UTF_8)).asObject()
                    ?: return@withLock false
                val persisted = ClientSession(object0)
                saveSession(persisted)
                true
            } else {
                // Any other failed status, such as a 500, keeps the session for a later attempt.
                if (raw.status == 401 || raw.status == 403) saveSession(null)
                false
            }
        }
    }

    /** Emite un request HTTP a la ruta relativa [url] vía el [transport]. */
    private suspend fun send(
        method: String,
        url: String,
        body: ByteArray?,
        contentType: String?,
        idempotencyKey: String?,
        headers: Map<String, String>,
        auth: Boolean,
        onProgress: ((Long) -> Unit)?,
    ): CallSession {
        val merged = linkedMapOf<String, String>()
        merged["Accept"] = "application/json"
        merged["Accept-Language"] = language()
        // A body without a declared type is sent as `application/octet-stream`.
        if (body != null) merged["Content-Type"] = contentType ?: "application/octet-stream"
        val current = session.value
        if (auth && current != null) merged["Authorization"] = "Bearer ${current.accessToken}"
        if (idempotencyKey != null) merged["Idempotency-Key"] = idempotencyKey
        // Caller headers are written last and override the defaults, including `Authorization`.
        merged.putAll(headers)
        // `url` already includes the query string by this point. An invalid path fails before
        // anything reaches the transport.
        if (!RequestIds.isValidRelativePath(url)) {
            throw ApiException(0, "CLIENT", "not a path of the platform", null)
        }
        return try {
            transport.executeRequest(
                HttpRequest(
                    method = method,
                    url = baseUrl + url,
                    headers = merged,
                    body = body,
                    onProgress = onProgress,
                ),
            )
        } catch (error: IOException) {
            // Every I/O failure becomes status 0 with code `NETWORK`.
            throw ApiException(0, "NETWORK", error.message ?: "network error", null)
        }
    }

    /** Expande `{param}` y mete los `query` que no son null ni vacíos. */
    internal fun buildPath(template: String, path: Map<String, Any?>, query: Map<String, Any?>): String {
        // A missing parameter expands to an empty segment.
        val withPath = template.replace(Regex("\\{([^}]+)\\}")) { match ->
            encodePathSegment(path[match.groupValues[1]]?.toString().orEmpty())
        }
        // Null and empty values are dropped. For example, `page=2, q=""` produces just `?page=2`.
        val filtered = query.filterValues { it != null && it.toString().isNotEmpty() }
        return if (filtered.isEmpty()) {
            withPath
        } else {
            "$withPath?${filtered.entries.joinToString("&") { "${it.key}=${encodePathSegment(it.value.toString())}" }}"
        }
    }

    /** The current session as a read-only flow ([sessionCache]); `null` signed out. */
    public val authState: StateFlow<ClientSession?> get() = sessionCache

    /** Absolute URL of a relative API path ([buildUrl]), or `null` if it is not one. */
    public fun resolveUrl(path: String): String? = buildUrl(path)

    /** Set by the app controller; the client itself reads no other token source. */
    public var tokenProvider: () -> String? = { null }

    /** [requestJson] under the name some callers use. */
    public suspend fun request(
        operationId: String,
        pathParams: Map<String, Any?> = emptyMap(),
        query: Map<String, Any?> = emptyMap(),
        body: JsonElement? = null,
        headers: Map<String, String> = emptyMap(),
    ): JsonElement? = requestJson(operationId, pathParams, query, body, headers)

    /** [requestJson] under the name some callers use. */
    public suspend fun send(
        operationId: String,
        pathParams: Map<String, Any?> = emptyMap(),
        query: Map<String, Any?> = emptyMap(),
        body: JsonElement? = null,
        headers: Map<String, String> = emptyMap(),
    ): JsonElement? = requestJson(operationId, pathParams, query, body, headers)

    /**
     * A call with a JSON body or a form (`application/x-www-form-urlencoded`, each key and value
     * encoded apart); the JSON answer as [requestJson] gives it.
     */
    public suspend fun fetch(
        operationId: String,
        pathParams: Map<String, Any?> = emptyMap(),
        query: Map<String, Any?> = emptyMap(),
        body: JsonElement? = null,
        headers: Map<String, String> = emptyMap(),
        form: Map<String, Any?>? = null,
    ): JsonElement? {
        if (form == null) return requestJson(operationId, pathParams, query, body, headers)
        val encoded = form.entries.joinToString("&") { "${encode(it.key)}=${encode(it.value.toString())}" }
        return upload(operationId, pathParams, encoded.toByteArray(Charsets.UTF_8), "application/x-www-form-urlencoded", headers, query)
    }

    /** A raw body sent with its type (an [upload] without progress). */
    public suspend fun putBytes(
        operationId: String,
        vars: Map<String, Any?>,
        bytes: ByteArray,
        contentType: String,
        ext: Map<String, String> = emptyMap(),
    ): JsonElement? = upload(operationId, vars, bytes, contentType, ext)

    /** A document's bytes sent with their type (an [upload] without progress). */
    public suspend fun uploadDocument(
        operationId: String,
        pathParams: Map<String, Any?>,
        bytes: ByteArray,
        contentType: String,
    ): JsonElement? = upload(operationId, pathParams, bytes, contentType)

    /** One file and text fields as `multipart/form-data`, through [upload]. */
    public suspend fun uploadMultipart(
        endpoint: String,
        pathParams: Map<String, Any?>,
        fileData: ByteArray,
        fileFieldName: String,
        fileMimeType: String?,
        fields: Map<String, Any?>,
        onProgress: ((Long) -> Unit)? = null,
    ): JsonElement? {
        val boundary = "quadevio-" + RequestIds.newId()
        val out = java.io.ByteArrayOutputStream()
        fun text(value: String) = out.write(value.toByteArray(Charsets.UTF_8))
        for ((name, value) in fields) {
            if (value == null) continue
            text("--$boundary\r\nContent-Disposition: form-data; name=\"$name\"\r\n\r\n$value\r\n")
        }
        text("--$boundary\r\nContent-Disposition: form-data; name=\"$fileFieldName\"; filename=\"$fileFieldName\"\r\n")
        text("Content-Type: ${fileMimeType ?: "application/octet-stream"}\r\n\r\n")
        out.write(fileData)
        text("\r\n--$boundary--\r\n")
        return upload(endpoint, pathParams, out.toByteArray(), "multipart/form-data; boundary=$boundary", onProgress = onProgress)
    }

    /**
     * The bootstrap and, with a session, the signed-in user's profile: (bootstrap, user, lite).
     * A 401 that a refresh cannot mend ends the session (see [sendWithRetry]).
     */
    public suspend fun loadSession(): Triple<JsonObject, JsonObject?, JsonObject?> {
        val params = mapOf(
            "app" to app.name,
            "platform" to platform,
            "version" to appVersion,
            "device_id" to deviceId,
            "locale" to language(),
        )
        val bootstrap = requestJson("GET /v1/app/bootstrap", query = params).asObject()
            ?: throw ApiException(0, "CLIENT", "empty bootstrap", null)
        if (session.value == null) return Triple(bootstrap, null, null)
        val user = requestJson("GET /v1/me/profile").asObject()
        return Triple(bootstrap, user, null)
    }

    /** Replaces (or with `null` ends) the local session, on disk and in memory. */
    public fun updateSession(value: ClientSession?) {
        saveSession(value)
    }

    /** Ends the local session (the socket was told the token is no longer valid). */
    public fun revokeSession(value: ClientSession?) {
        saveSession(value)
    }

    companion object {
        /**
         * The safety margin before expiry that triggers an early refresh.
         */
        private const val REFRESH_AHEAD_MS = 30_000L

        private const val JSON = "application/json"

        /** Codifica para URL con los espacios como `%20`. */
        private fun encodePathSegment(value: String): String =
            URLEncoder.encode(value, "UTF-8").replace("+", "%20")

        /** One form key or value, encoded as a path segment. */
        @JvmStatic
        public fun encode(value: String): String = encodePathSegment(value)

        /** Arma la [ApiException] de una respuesta fallida desde su sobre `error`. */
        private fun parseError(response: CallSession): ApiException {
            val error = try {
                defaultJson.parseToJsonElement(response.body.toString(Charsets.UTF_8)).asObject()?.getObject("error")
            } catch (e: Exception) {
                null
            }
            val status = response.status
            // With no `error` envelope, the code is derived from the status, for example
            // `HTTP_503`.
            val code = error?.getString("code") ?: "HTTP_$status"
            val message = error?.getString("message") ?: "HTTP $status"
            val details = error?.getObject("details")
            // `request_id` se lee pero no viaja en la excepción.
            error?.getString("request_id")
            return ApiException(status, code, message, details)
        }
    }
}
