package app.safety

import app.actions.CallState
import app.actions.CallStatus

/** A call's phase under the name app/safety's call jobs read it by. */
val CallState.status: CallStatus get() = phase
