package app.config

/**
 * The configuration AppController is built with (its `config`); written from its callers, which
 * only pass it on and read it back (DriverApplication hands it an app.callbacks.CoreCallback).
 */
interface AppConfig {
    /** The API's base URL: the system property app.api.url, read as ApiClient reads it. */
    val apiBase: String
        get() = System.getProperty("app.api.url", "https://api.example").trimEnd('/')

    /** The absolute URL of a relative API path (as ApiClient.buildUrl makes it), or null when it is not one. */
    fun url(path: String): String? = if (app.api.RequestIds.isValidRelativePath(path)) apiBase + path else null
}
