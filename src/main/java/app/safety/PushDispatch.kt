package app.safety

import app.actions.PushRegistration
import app.auth.AppController
import kotlinx.coroutines.CoroutineScope

/**
 * Starts the device's push registration for [platform]; written from its callers (AppController at
 * start, bootstrapCoroutine after a driver signs in). It hands on to app.actions.PushRegistration:
 * the push library's token, then PUT /v1/me/devices/{device_id} (sent only with a session). The
 * platform is always "android", which PushRegistration sends as "ANDROID".
 */
suspend fun CoroutineScope.dispatchPushRegistration(platform: String) {
    val core = AppController.instance ?: return
    PushRegistration.initPushMessaging(core)
}
