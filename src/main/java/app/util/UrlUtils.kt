package app.util

import java.net.URI
import java.net.URISyntaxException

// URL helpers written from their callers (AppController.handleUrl, bootstrapCoroutine).

/** The text as a URI, or null when it does not parse. */
fun parseUriOrNull(raw: String): URI? = try {
    URI(raw)
} catch (e: URISyntaxException) {
    null
}

/** The URI's port; with none given, the scheme's default (443 for https/wss, 80 for http/ws), else -1. */
fun effectivePort(uri: URI): Int {
    if (uri.port != -1) return uri.port
    return when (uri.scheme?.lowercase()) {
        "https", "wss" -> 443
        "http", "ws" -> 80
        else -> -1
    }
}

/** The realtime socket URL as the socket dials it: http becomes ws, https wss; blank or missing gives null. */
fun normalizeWebSocketUrl(url: String?): String? {
    val trimmed = url?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    return when {
        trimmed.startsWith("https://", ignoreCase = true) -> "wss://" + trimmed.substring(8)
        trimmed.startsWith("http://", ignoreCase = true) -> "ws://" + trimmed.substring(7)
        else -> trimmed
    }
}
