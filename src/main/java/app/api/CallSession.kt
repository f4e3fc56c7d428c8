package app.api

/**
 * A raw HTTP response as the transport hands it back: the status, the headers (the transport's
 * spelling of each name, read by exact key) and the body bytes (empty when there is none).
 */
open class CallSession(
    @JvmField val status: Int,
    @JvmField val headers: Map<String, String>,
    @JvmField val body: ByteArray,
)
