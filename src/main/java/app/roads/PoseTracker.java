package app.roads;

import java.util.HashMap;

/**
 * Gives the displayed pose for each id. An id in moving is interpolated from its start sample by
 * elapsed time, and once finished it moves into settled, which poseAt returns as it is. An id in
 * neither map gives null.
 */
public final class PoseTracker {
    public final HashMap<String, Pose> settled = new HashMap<>();
    public final HashMap<String, MovingPose> moving = new HashMap<>();

    public final Pose poseAt(long now, String id) {
        MovingPose samples = this.moving.get(id);
        HashMap settled = this.settled;
        if (samples == null) {
            return (Pose) settled.get(id);
        }
        // Interpolates over 1800 time units; the heading turns the shorter way round
        double t = Math.min(1.0d, (double) (now - samples.startedAt) / 1800L);
        // Heading example: from 350 to 10, ((-340 % 360) + 540) % 360 - 180 gives 20, so the
        // heading turns +20 and ends at 370, not 10.
        Pose pose = new Pose(samples.fromX + ((samples.toX - samples.fromX) * t), samples.fromY + ((samples.toY - samples.fromY) * t), samples.fromHeading + ((((((samples.toHeading - samples.fromHeading) % 360.0d) + 540.0d) % 360.0d) - 180.0d) * t));
        if (t >= 1.0d) {
            this.moving.remove(id);
            settled.put(id, pose);
        }
        return pose;
    }
}
