package app.map

import androidx.compose.runtime.MonotonicFrameClock
import app.roads.LngLat
import app.roads.Pose
import app.roads.PoseTracker
import app.traffic.TrafficVehicle
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/** One vehicle batch reconciled with the cached poses: placed, animated, pruned. */
class VehiclePositionSyncTest {
    private val frames = object : MonotonicFrameClock {
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
            delay(16)
            return onFrame(System.nanoTime())
        }
    }

    private fun car(id: String, lng: Double, label: String = "vehicle") =
        TrafficVehicle(id, label, LngLat(lng, 0.0), 30.0, 90.0, "live", false, "car")

    @Test
    fun newVehicleIsPlacedThenAMoveAnimatesAndOthersArePruned() = runBlocking(frames) {
        val cache = PoseTracker()
        cache.settled["gone"] = Pose(0.1, 0.1, 0.0)
        VehiclePositionSync(listOf(car("a", 0.0), car("bus", 0.0, "bus")), cache, true, ClockHolder()).run()
        assertEquals(0.5, cache.settled["a"]!!.x, 1e-12)
        assertEquals(0.5, cache.settled["a"]!!.y, 1e-12)
        assertNull(cache.settled["bus"])
        assertNull(cache.settled["gone"])

        val start = cache.settled["a"]
        VehiclePositionSync(listOf(car("a", 0.001)), cache, true, ClockHolder()).run()
        // ~111 m: animated, the settled pose stays the start until the move is replaced
        assertEquals((0.001 + 180) / 360, cache.moving["a"]!!.toX, 1e-12)
        assertSame(start, cache.settled["a"])
    }
}
