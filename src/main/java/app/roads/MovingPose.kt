package app.roads

/**
 * A vehicle moving from one Mercator pose to another, started at startedAt (ms); PoseTracker
 * interpolates it. The target heading is given as heading and read as toHeading.
 */
class MovingPose(
    @JvmField val fromX: Double,
    @JvmField val fromY: Double,
    @JvmField val toX: Double,
    @JvmField val toY: Double,
    @JvmField val fromHeading: Double,
    heading: Double,
    @JvmField val startedAt: Long,
) {
    @JvmField val toHeading: Double = heading
}
