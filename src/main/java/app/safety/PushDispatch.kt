package app.safety

import kotlinx.coroutines.CoroutineScope

/**
 * Starts the device's push registration for [platform]; written from its callers (AppController at
 * start, bootstrapCoroutine after a driver signs in). The registration itself
 * (app.actions.PushRegistration: the push library's token, then PUT /v1/me/devices/{device_id})
 * needs the push library's stand-in and MapHelpers, which are not in the build yet, so nothing is
 * sent until it joins and this hands on to it.
 */
suspend fun CoroutineScope.dispatchPushRegistration(platform: String) {
}
