package util

/** Two values that change in place (a memo of the last trip id and dropoff, app/sync). */
class MutablePair(@JvmField var first: Any? = null, @JvmField var second: Any? = null)
