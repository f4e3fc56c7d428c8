package app.offer

import app.offer.ui.CommonSupport
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.Duration.Companion.seconds
import lookup.DisplayMaps
import maps.MapBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import text.RangeBits
import time.DurationValues
import time.TimeScale

class OfferStubsTest {
    /** Kotlin's own raw bits of a Duration (the boxed value's field). */
    private fun kotlinRaw(duration: Duration): Long {
        val boxed: Any = duration
        val field = boxed.javaClass.getDeclaredField("rawValue")
        field.isAccessible = true
        return field.getLong(boxed)
    }

    @Test
    fun durationRawBitsAreKotlinsOwn() {
        for (duration in listOf(5.milliseconds, 3.seconds, 7.nanoseconds, -2.seconds, 200_000.days, Duration.INFINITE)) {
            assertEquals(kotlinRaw(duration), DurationValues.raw(duration))
            assertEquals(duration, DurationValues.of(kotlinRaw(duration)))
        }
        assertEquals(kotlinRaw(3.seconds + 5.milliseconds), DurationValues.plus(kotlinRaw(3.seconds), kotlinRaw(5.milliseconds)))
    }

    @Test
    fun timeScalesCompareLikeDurationUnitsAndConvert() {
        assertTrue(TimeScale.NANOSECONDS < TimeScale.SECONDS && TimeScale.HOURS < TimeScale.DAYS)
        assertEquals(250_000_000.0, CommonSupport.convertDurationUnit(0.25, TimeScale.SECONDS, TimeScale.NANOSECONDS), 0.0)
        assertEquals(java.util.concurrent.TimeUnit.MINUTES, TimeScale.MINUTES.timeUnit)
    }

    @Test
    fun rangeBitsUnpackStartHighEndLow() {
        val reversed = RangeBits.pack(7, 3)
        assertEquals(3, RangeBits.min(reversed))
        assertEquals(7, RangeBits.max(reversed))
    }

    @Test
    fun displayMapsReadTheTrafficTables() {
        assertEquals("cash", DisplayMaps.paymentIcons()["CASH"])
        assertNull(DisplayMaps.paymentIcons()["NONE"])
        assertEquals("bad", DisplayMaps.trafficSeverity("HEAVY"))
        assertNull(DisplayMaps.trafficSeverity("LIGHT"))
    }

    @Test
    fun aBuiltMapBufferRefusesChanges() {
        val buffer = MapBuffer()
        buffer["a"] = 1
        buffer.readOnly = true
        assertEquals(1, buffer.length)
        try {
            buffer["b"] = 2
            throw AssertionError("a built map took a change")
        } catch (expected: UnsupportedOperationException) {
        }
        assertSame(MapBuffer.EMPTY, MapBuffer.EMPTY)
    }
}
