/*
 * Registers this device with the server for push, either by uploading the Firebase messaging token
 * with device and integrity details or by clearing the device's push token. The upload is launched
 * on core.scope from the token callback. Both server calls return at once when no session is
 * cached and ignore API errors.
 */
package app.actions

import android.provider.Settings
import app.api.ApiException
import app.auth.AppController
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import json.values.buildObject
import kotlinx.coroutines.launch

object PushRegistration {
    @JvmStatic
    fun initPushMessaging(core: AppController) {
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(object : OnCompleteListener<String> {
                override fun onComplete(task: Task<String>) {
                    // A failed token task still uploads, with a null token, so the device record
                    // is refreshed without push.
                    core.scope.launch { PushTokenUpload(core, if (task.isSuccessful) task.result else null).run() }
                }
            })
        } catch (_: Exception) {
            // If Firebase itself throws, the device is registered with no token.
            core.scope.launch { PushTokenRefresh(core).run() }
        }
    }

    @JvmName("update")
    suspend fun registerPush(core: AppController, pushToken: String?) {
        val api = core.apiClient
        if (api.sessionCache.value == null) return
        try {
            // push_provider is FCM only when a token is present; otherwise it is null along with
            // push_token.
            api.requestJson(
                "PUT /v1/me/devices/{device_id}",
                pathParams = mapOf("device_id" to api.deviceId),
                body = buildObject(
                    "platform" to "ANDROID",
                    "app" to api.app.name,
                    "app_version" to api.appVersion,
                    "push_token" to pushToken,
                    "push_provider" to (if (pushToken != null) "FCM" else null),
                    "integrity" to buildObject(
                        "rooted" to MapHelpers.isDeviceRooted(),
                        "emulator" to MapHelpers.isEmulator(),
                        "mock_location_enabled" to (try {
                            // Mock location counts as enabled only when the secure setting reads
                            // "1".
                            Settings.Secure.getString(core.context.contentResolver, Settings.Secure.ALLOW_MOCK_LOCATION) == "1"
                        } catch (_: Exception) {
                            // Any failure while reading the setting reports mock location as
                            // disabled.
                            false
                        }),
                    ),
                ),
            )
        } catch (_: ApiException) {
            // ignore
        }
    }

    @JvmName("register")
    suspend fun unregisterPush(core: AppController) {
        val api = core.apiClient
        if (api.sessionCache.value == null) return
        try {
            api.requestJson(
                "DELETE /v1/me/devices/{device_id}/push",
                pathParams = mapOf("device_id" to api.deviceId),
            )
        } catch (_: ApiException) {
            // ignore
        }
    }
}
