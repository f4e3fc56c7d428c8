package app.ui

import app.auth.AppController
import app.auth.ReadyState
import app.auth.SessionState
import app.session.LiveSession
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.JsonObject

// The names AppComposables reads the controller and its states by, each one of their own members.

/** The root state the UI follows: the controller's session flow. */
internal val AppController.state: StateFlow<SessionState>
    get() = sessionFlow

/** The realtime connection: the controller's live session. */
internal val AppController.connection: LiveSession
    get() = realtimeSocket

/** The connection's state (OFFLINE, CONNECTING, LIVE, POLLING). */
internal val LiveSession.status: StateFlow<Any?>
    get() = connectionState

/** The anonymous bootstrap a signed-out screen shows (brand, dev_tools). */
internal val ReadyState.info: JsonObject?
    get() = bootstrap
