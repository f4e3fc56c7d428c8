package app.map

import androidx.compose.runtime.mutableLongStateOf

/** Written from its callers (VehiclePositionSync): the clock the vehicle animation ticks, held as Compose state. */
class ClockHolder {
    private val time = mutableLongStateOf(0L)

    fun setTime(millis: Long) {
        time.longValue = millis
    }
}
