// time.DurationValues stands for kotlin.time.Duration's operations on its raw bits (bit 0 set: milliseconds, else nanoseconds, the value above it); kotlin.time.Duration does the arithmetic.
package time

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

object DurationValues {
    private const val MAX_NANOS = 4611686018426999999L
    private const val MAX_MILLIS = 4611686018427387903L

    /** The real Duration the raw bits stand for. */
    @JvmStatic
    fun of(raw: Long): Duration =
        if (raw.toInt() and 1 == 0) (raw shr 1).nanoseconds
        else if (raw shr 1 == MAX_MILLIS) Duration.INFINITE
        else if (raw shr 1 == -MAX_MILLIS) -Duration.INFINITE
        else (raw shr 1).milliseconds

    /** The raw bits of [duration]: nanoseconds while they fit, else milliseconds. */
    @JvmStatic
    fun raw(duration: Duration): Long {
        if (duration.isInfinite()) {
            return ((if (duration.isPositive()) MAX_MILLIS else -MAX_MILLIS) shl 1) + 1
        }
        val nanos = duration.inWholeNanoseconds
        if (-MAX_NANOS <= nanos && nanos <= MAX_NANOS) {
            return nanos shl 1
        }
        return (duration.inWholeMilliseconds.coerceIn(-MAX_MILLIS, MAX_MILLIS) shl 1) + 1
    }

    @JvmStatic
    fun plus(a: Long, b: Long): Long = raw(of(a) + of(b))
}
