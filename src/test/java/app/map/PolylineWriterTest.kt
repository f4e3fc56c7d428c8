package app.map

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A polyline written into one of SeriesBounds' paths, in pixels from the origin. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PolylineWriterTest {
    @Test
    fun pointsAreScaledFromTheOrigin() {
        val path = SeriesBounds().segments[0]
        PolylineWriter(100.0, 50.0).writePath(doubleArrayOf(100.0, 100.0001, 100.0001), doubleArrayOf(50.0, 50.0, 50.0002), path)
        val bounds = path.getBounds()
        assertEquals(0f, bounds.left, 0.01f)
        assertEquals(0f, bounds.top, 0.01f)
        // 0.0001 * 2^16 * 256 = 1677.72 px
        assertEquals(1677.72f, bounds.right, 0.01f)
        assertEquals(3355.44f, bounds.bottom, 0.01f)
    }
}
