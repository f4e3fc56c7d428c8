package app.map

import androidx.compose.runtime.LongState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

/**
 * Written from its callers (VehiclePositionSync, ExpiryTimer): a clock held as Compose state, [time] (its own, or a
 * screen's long state that the clock moves, as the offer's countdown hands ExpiryTimer).
 */
class ClockHolder(private val time: MutableLongState = mutableLongStateOf(0L)) {
    /** The clock as state, read by the map renderer on each frame. */
    val clock: LongState get() = time

    fun setTime(millis: Long) {
        time.longValue = millis
    }
}
