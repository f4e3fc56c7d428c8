package app.traffic;

import java.util.List;

import o3.k_2;

public final class RoutePolyline {
    public final List points;
    public final long color;
    public final float width;
    public final float[] dashPattern;
    public final boolean visible;
    public final float opacity;

    /**
     * id is checked and not stored. Mask 16 drops the dash pattern, 32 hides the line, and 64 sets
     * opacity to 1.0 instead of 0.8. For example, mask 48 gives a hidden solid line at 0.8.
     */
    // Kotlin callers give the dash pattern or leave it out; the other fields take their defaults.
    public RoutePolyline(String id, List points, long color, float width, float[] dashPattern) {
        this(id, points, color, width, dashPattern, 96);
    }

    public RoutePolyline(String id, List points, long color, float width) {
        this(id, points, color, width, null, 112);
    }

    public RoutePolyline(String id, List points, long color, float width, float[] dashPattern, int mask) {
        k_2.e(id, "id");
        k_2.e(points, "points");
        // bits of mask select the defaults of the optional arguments
        float[] dash = (mask & 16) != 0 ? null : dashPattern;
        boolean isVisible = (mask & 32) == 0;
        float alpha = (mask & 64) != 0 ? 1.0f : 0.8f;
        this.points = points;
        this.color = color;
        this.width = width;
        this.dashPattern = dash;
        this.visible = isVisible;
        this.opacity = alpha;
    }

    // Kotlin callers (MapOverlayRenderer) read these under their Kotlin names.
    public final boolean getOutlined() {
        return this.visible;
    }

    public final float[] getDash() {
        return this.dashPattern;
    }

    public final float getAlpha() {
        return this.opacity;
    }
}
