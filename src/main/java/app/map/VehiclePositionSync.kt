/*
 * Turns a batch of traffic vehicles into poses in a PoseTracker. Each vehicle's position is
 * projected and compared with its last target or pose. It is then stored either as a settled pose
 * or as a timed move from the old pose. Vehicles absent from the batch are pruned, and the clock
 * sink receives frame times while recent moves animate.
 */
package app.map

import androidx.compose.runtime.withFrameNanos
import app.roads.MovingPose
import app.roads.Pose
import app.roads.PoseTracker
import app.traffic.TrafficVehicle
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

class VehiclePositionSync(
    private val vehicles: List<TrafficVehicle>,
    private val cache: PoseTracker,
    private val keepPrevious: Boolean,
    private val sink: ClockHolder,
) {
    suspend fun run() {
        val now = System.currentTimeMillis()
        val liveIds = HashSet<String>()

        for (vehicle in vehicles) {
            // Entries with any other label neither update the cache nor keep their cache entries
            // alive.
            if (vehicle.label != "vehicle") continue
            val id = vehicle.vehicleId
            liveIds.add(id)
            val stale = vehicle.status == "stale"
            val lat = vehicle.position.lat
            // Web-Mercator, нормированный в [0, 1]
            val px = (vehicle.position.lng + 180) / 360
            // Clamping keeps latSin short of ±1 so the logarithm stays finite. Latitude 0 gives py
            // 0.5, and northern latitudes give py below 0.5.
            val latSin = sin(max(-85.0511, min(85.0511, lat)) * PI / 180)
            val py = 0.5 - ln((1 + latSin) / (1 - latSin)) / (4 * PI)

            val previous = cache.poseAt(now, id)

            val movingEntry = cache.moving[id]
            // The target of an ongoing move takes precedence over the pose at now, so a repeat of
            // that target is skipped.
            val oldX = movingEntry?.toX ?: previous?.x
            val oldY = movingEntry?.toY ?: previous?.y
            val samePoint = oldX != null && oldX == px && oldY != null && oldY == py
            // A skipped vehicle is already in liveIds, so its entries survive pruning.
            if (samePoint) continue

            val reportedHeading = vehicle.heading

            if (previous == null) {
                cache.moving.remove(id)
                cache.settled[id] = Pose(px, py, reportedHeading ?: 0.0)
                continue
            }

            // Расстояние в метрах с поправкой на широту
            val span = hypot(px - previous.x, py - previous.y) * 4.0075016E7
            // For example, a span of 0.0001 gives about 4007.5. At latitude 60 the cosine halves
            // that to about 2004, which is over 1500 and counts as a teleport.
            val segment = cos(lat * PI / 180) * span
            val teleport = segment > 1500
            // A missing speed counts as 1.0, so only the distance can mark it stationary.
            val stationary = segment < 4.0 || (vehicle.speed ?: 1.0) < 1.0
            val heading = when {
                stationary -> previous.heading
                reportedHeading != null -> reportedHeading
                else -> previous.heading
            }
            // An animated move keeps the old pose as settled and stores the move. Stale updates,
            // teleports, or keepPrevious false snap to the new pose instead.
            if (keepPrevious && !stale && !teleport) {
                cache.moving[id] = MovingPose(
                    fromX = previous.x,
                    fromY = previous.y,
                    toX = px,
                    toY = py,
                    fromHeading = previous.heading,
                    heading = heading,
                    startedAt = now,
                )
                cache.settled[id] = previous
            } else {
                cache.moving.remove(id)
                cache.settled[id] = Pose(px, py, heading)
            }
        }

        // Pruning happens after the loop, so a vehicle missing from this batch loses both its
        // settled and its moving entry.
        cache.settled.keys.retainAll(liveIds)
        cache.moving.keys.retainAll(liveIds)

        // Пока есть недавно начатые движения, обновляем время на каждом кадре,
        // чтобы анимация машин продолжалась.
        while (System.currentTimeMillis().let { t -> cache.moving.values.any { t - it.startedAt < 1800 } }) {
            withFrameNanos { sink.setTime(System.currentTimeMillis()) }
        }
        // Sets the time once more, even when the frame loop never ran.
        sink.setTime(System.currentTimeMillis())
    }
}
