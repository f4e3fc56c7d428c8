package config

import app.api.RequestIds

/** The user's role (DRIVER, RIDER). */
typealias Role = app.api.UserRole

/** Keys app/ui sends with requests. */
object Keys {
    /** A new request (idempotency) key: RequestIds.newId. */
    @JvmStatic
    fun newKey(): String = RequestIds.newId()
}
