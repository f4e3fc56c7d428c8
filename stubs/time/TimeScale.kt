// time.TimeScale stands for kotlin.time.DurationUnit (its timeUnit is internal); each entry hands on to the real unit and its java.util.concurrent.TimeUnit.
package time

import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

enum class TimeScale(val unit: DurationUnit) {
    NANOSECONDS(DurationUnit.NANOSECONDS),
    MICROSECONDS(DurationUnit.MICROSECONDS),
    MILLISECONDS(DurationUnit.MILLISECONDS),
    SECONDS(DurationUnit.SECONDS),
    MINUTES(DurationUnit.MINUTES),
    HOURS(DurationUnit.HOURS),
    DAYS(DurationUnit.DAYS);

    val timeUnit: TimeUnit get() = unit.toTimeUnit()
}
