/*
 * Loads the session through apiClient.loadSession, whose triple holds the bootstrap, user and lite
 * objects, caches each currency's minor-unit digits and the realtime URL, then publishes one
 * session state. A signed-in driver gets LoadedState plus realtime start and push registration;
 * any other role has its session cleared and gets ReadyState. startBootstrap increments
 * restartCount before launching this, and every publish compares generation against it.
 */
package app.auth

import app.safety.dispatchPushRegistration
import app.api.ApiException
import app.i18n.LocaleFormatter
import app.util.normalizeWebSocketUrl
import json.values.getInt
import json.values.getObject
import json.values.getObjectList
import json.values.getString
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.JsonObject
import java.util.Locale

// A state is only published while no newer bootstrap has been started.
internal suspend fun AppController.bootstrapCoroutine(generation: Int) {
  try {
    val parts = coroutineScope { apiClient.loadSession() } as Triple<*, *, *>
    val bootstrap = parts.first as JsonObject
    val user = parts.second as JsonObject?
    val lite = parts.third as JsonObject?
    getObjectList(bootstrap, "currencies")
      .mapNotNull { currency -> getString(currency, "code")?.let { code -> code to (getInt(currency, "minor_unit") ?: 2) } }
      .forEach { (code, digits) -> LocaleFormatter.currencyDigitsCache[code] = digits }
    // Set before any generation check, so an outdated run still overwrites it.
    realtimeUrl = normalizeWebSocketUrl(getString(getObject(bootstrap, "realtime"), "websocket_url"))
    if (user != null && apiClient.session.value != null) {
      val role = getString(user, "user_type")
      if (role != "DRIVER") {
        apiClient.updateSession(null)
        if (generation == restartCount) sessionState.value = ReadyState(bootstrap)
        return
      }
      LocaleFormatter.overrideLocale = getString(user, "locale")?.takeIf { it.isNotBlank() }?.let(Locale::forLanguageTag)
      if (generation == restartCount) sessionState.value = LoadedState(bootstrap, user, lite ?: JsonObject(emptyMap()))
      realtimeSocket.start()
      scope.dispatchPushRegistration("android")
    } else if (generation == restartCount) sessionState.value = ReadyState(bootstrap)
  } catch (thrown: ApiException) {
    // A 500 while signed in keeps the session and shows ErrorState; a 401, or any failure without
    // a session, takes the anonymous path below.
    if (thrown.status != 401 && apiClient.session.value != null) {
      if (generation == restartCount) sessionState.value = ErrorState(thrown)
      return
    }
    if (apiClient.session.value != null) apiClient.updateSession(null)
    // Fall back to an anonymous bootstrap; a failure leaves it empty.
    val bootstrap = try {
      fetchBootstrap()
    } catch (ignored: ApiException) {
      null
    }
    // ReadyState(null) when the anonymous fetch failed too.
    if (generation == restartCount) sessionState.value = ReadyState(bootstrap)
  }
}
