// The names TraversalBase reads on the recording controller, its state and the app controller, as they are kept under other names (same package, so its lines need no import).
package app.recorder.compose

import app.api.ApiClient
import app.auth.AppController
import app.driver.RecState
import app.driver.RecordingController
import kotlinx.coroutines.launch

/** The kind of media being recorded ("AUDIO" or "VIDEO"): RecState's kind. */
internal val RecState.mediaType: String? get() = kind

/** What a finished recording leaves: its server session. */
internal val RecState.result: Any? get() = session

/** The app controller's API client. */
internal val AppController.api: ApiClient get() = apiClient

/** Stops the recording from the driver's stop button (finishCapture, on the app's scope). */
internal fun RecordingController.stop() {
    AppController.instance?.scope?.launch { finishCapture("the driver stopped the recording") }
}
