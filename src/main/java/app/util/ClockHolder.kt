package app.util

/** A clock held as Compose state: app.map.ClockHolder serves (one class). */
typealias ClockHolder = app.map.ClockHolder

/** Sets the clock to [millis]. */
fun ClockHolder.set(millis: Long) = setTime(millis)

/** The clock's time (0 until first set). */
fun ClockHolder.get(): Long = clock.longValue
