/*
 * After 4000 ms, resets an ENDED call state to IDLE and clears the call info and error. Any other
 * status is left unchanged.
 */
package app.actions

import kotlinx.coroutines.delay

class CallStatusReset {
    suspend fun run() {
        delay(4000)
        if (CallManager._callState.value.status == CallStatus.ENDED) {
            CallManager._callState.value = CallManager._callState.value.copy(status = CallStatus.IDLE, callInfo = null, error = null)
        }
    }
}
