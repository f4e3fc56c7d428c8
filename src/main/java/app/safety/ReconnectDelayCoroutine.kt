package app.safety

import androidx.compose.runtime.MutableState
import app.session.ConnectionState
import kotlinx.coroutines.delay

/**
 * Turns reconnecting off at once and, unless the connection is live or polling, turns it back on
 * after a four-second wait.
 */
internal suspend fun ReconnectDelayCoroutine(
    canReconnect: MutableState<Boolean>,
    state: MutableState<ConnectionState>,
) {
    canReconnect.value = false
    // While LIVE or POLLING, canReconnect stays false.
    if (state.value == ConnectionState.LIVE || state.value == ConnectionState.POLLING) return
    delay(4_000L)
    canReconnect.value = true
}
