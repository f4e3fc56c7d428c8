package app.driver

import app.map.ClockHolder
import kotlinx.coroutines.delay

/**
 * Runs a polling loop that updates clock time while the repeat condition is true.
 * 
 * @param flag Condition checked before each iteration. If true, the loop continues; if false, it stops.
 * @param clock [ClockHolder] that receives the current time on every iteration.
 */
suspend fun runLocationPolling(flag: Boolean, clock: ClockHolder) {
  // flag is read once as a plain value. When true, the loop ends only when the coroutine is
  // cancelled.
  while (flag) {
    val now = System.currentTimeMillis()
    clock.setTime(now)
    delay(1000)
  }
}
