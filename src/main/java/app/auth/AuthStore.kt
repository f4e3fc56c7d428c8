package app.auth

/** Where LocaleFormatter reads a message table (JSON text) for a language code it does not ship. */
fun interface AuthStore {
    fun get(code: String): Any?
}
