// The app controller's members under the names RecordingController reads: api (the API client) and prefs (the SecurePrefs store, "quadevio.secure", that AppController keeps as its SessionStore).
package app.driver

import app.actions.SecurePrefs
import app.api.ApiClient
import app.auth.AppController

internal val AppController.api: ApiClient get() = apiClient

internal val AppController.prefs: SecurePrefs get() = SecurePrefs(context, 0)
