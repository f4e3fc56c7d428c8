/*
 * While the recording phase stays RECORDING, writes the current time into clock once a second; the
 * loop returns on the first check after the phase changes.
 */
package app.driver

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class RecordingTicker(
    private val recordingState: MutableState<RecState>,
    private val clock: MutableLongState,
) {

    suspend fun run() {
        while (true) {
            if (recordingState.value.phase != CaptureStatus.RECORDING) break
            clock.longValue = System.currentTimeMillis()
            delay(1000)
        }
    }
}
