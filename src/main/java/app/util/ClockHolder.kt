package app.util

/** A clock held as Compose state: app.map.ClockHolder serves (one class). */
typealias ClockHolder = app.map.ClockHolder
