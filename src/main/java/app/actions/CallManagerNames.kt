package app.actions

import app.core.Core
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// Other names the callers give CallManager (actions/CallSession.kt) and its members: one object serves.

/** CallManager under the name the Kotlin call actions use. */
typealias CallSession = CallManager

/** The peer connection's observer, CallManager's name for PeerObserver. */
typealias IceObserver = PeerObserver

/** The app's controller, as CallManager.getCore() gives it. */
val CallManager.core: Core get() = getCore()

/** The call state flow CallManager writes. */
val CallManager._callState: MutableStateFlow<CallState> get() = callState

/** The call state flow as the screens collect it. */
val CallManager.state: StateFlow<CallState> get() = callStateFlow

/** The realtime session as ExpireWait names it: the bus whose `events` carry the server's events. */
val app.session.LiveSession.messageBus: app.session.LiveSession get() = this
