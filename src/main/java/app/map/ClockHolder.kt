package app.map

import androidx.compose.runtime.LongState
import androidx.compose.runtime.mutableLongStateOf

/** Written from its callers (VehiclePositionSync): the clock the vehicle animation ticks, held as Compose state. */
class ClockHolder {
    private val time = mutableLongStateOf(0L)

    /** The clock as state, read by the map renderer on each frame. */
    val clock: LongState get() = time

    fun setTime(millis: Long) {
        time.longValue = millis
    }
}
