/*
 * Writes a polyline from two parallel coordinate arrays into a path. Each point is offset by a
 * fixed origin and scaled by the zoom-16 world size (16,777,216 px), so all paths built from the
 * same origin share one pixel frame.
 */
package app.map;

import graphics.PathBuilder;
import graphics.PathTarget;
import kotlin.jvm.internal.Intrinsics;

public final class PolylineWriter {
    public final double originX;
    public final double originY;
    public final double scale;

    public PolylineWriter(double originX, double originY) {
        this.originX = originX;
        this.originY = originY;
        // World size in pixels at zoom level 16.
        this.scale = Math.pow(2.0d, 16.0d) * 256.0d;
    }

    /**
     * Index 0 starts the path with moveTo and each later index adds a lineTo. lng must be
     * non-empty, lat needs at least as many entries because the count comes from lng, and into
     * must be a PathBuilder. For example, a point 0.001 from the origin lands about 16,777 px
     * away.
     */
    public final void writePath(double[] lng, double[] lat, PathTarget into) {
        Intrinsics.checkNotNullParameter(into, "into");
        double firstX = lng[0];
        double originX = this.originX;
        double scale = this.scale;
        double firstY = lat[0];
        double originY = this.originY;
        PathBuilder pathBuilder = (PathBuilder) into;
        pathBuilder.path.moveTo((float) ((firstX - originX) * scale), (float) ((firstY - originY) * scale));
        int count = lng.length;
        for (int i = 1; i < count; i++) {
            pathBuilder.lineTo((float) ((lng[i] - originX) * scale), (float) ((lat[i] - originY) * scale));
        }
    }
}
