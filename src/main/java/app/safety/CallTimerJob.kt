/*
 * Stamps timer with the wall-clock millis once a second while the call state stays ACTIVE, and
 * returns as soon as it reads anything else.
 */
package app.safety

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.actions.CallState
import app.actions.CallStatus
import app.actions.status
import kotlinx.coroutines.delay

suspend fun MutableState<CallState>.runCallTimer(timer: MutableLongState) {
    while (value.status == CallStatus.ACTIVE) {
        timer.longValue = System.currentTimeMillis()
        delay(1_000)
    }
}
