/*
 * Web Mercator camera for a map view. It keeps the view centre in normalized world units (0..1 on
 * each axis) and a zoom level, each held in an AnimatableDouble read through Snapshots. fitBounds
 * frames a lat/lng box, or stores it in pendingBounds while the view is still unsized.
 * pixelToLatLng, latLngToPixel and zoomBy convert between screen pixels and world positions, using
 * a world that spans 256·2^zoom pixels on a side.
 */
package app.map;

import app.offer.ui.OfferUiUtils;
import app.recorder.compose.TraversalBase;
import app.roads.Bounds;
import app.roads.LngLat;
import geometry.PackedOffsets;
import kotlin.jvm.internal.Intrinsics;
import runtime.AnimatableDouble;
import runtime.DoubleRecord;
import runtime.StateConstants;
import snapshot.Snapshots;

public final class MapCamera implements Viewport {
    /**
     * View size in pixels. While either side is zero or negative, fitBounds stores the box instead
     * of applying it.
     */
    public int width;
    public int height;
    public boolean ready;
    /**
     * The last box given to fitBounds before the view had a size; this class only stores it.
     */
    public Bounds pendingBounds;
    /**
     * Normalized x of the view centre: 0 at longitude −180, 0.5 at 0 and 1 at +180. It starts at
     * 0.5.
     */
    public final AnimatableDouble centerX;
    /**
     * Normalized Mercator y of the view centre: smaller values lie further north and 0.5 is the
     * equator, which is the start value.
     */
    public final AnimatableDouble centerY;
    /**
     * Starts at zoom 13. fitBounds clamps zoom to 3..18 and zoomBy clamps it to 3..19.
     */
    public final AnimatableDouble zoom;

    public MapCamera() {
        int defaultId = StateConstants.DEFAULT;
        this.centerX = new AnimatableDouble(0.5d);
        this.centerY = new AnimatableDouble(0.5d);
        this.zoom = new AnimatableDouble(13.0d);
    }

    // Fits the camera to the bounds, or keeps them until the view has a size.
    public static void fitBounds(MapCamera mapCamera, Bounds b) {
        Intrinsics.checkNotNullParameter(b, "b");
        // Without a positive width and height the padded pixel span below has no meaning, so the
        // box is stored and the camera is left untouched.
        if (mapCamera.width <= 0 || mapCamera.height <= 0) {
            mapCamera.pendingBounds = b;
            return;
        }
        // Longitude maps linearly onto 0..1; for example, −90 maps to 0.25 and +90 to 0.75.
        double left = (b.minLng + 180.0d) / 360.0d;
        double right = (b.maxLng + 180.0d) / 360.0d;
        // top uses maxLat because Mercator y grows southward, so bottom − top is positive for a
        // box whose maxLat exceeds minLat.
        double top = TraversalBase.latitudeToMercatorY(b.maxLat);
        double bottom = TraversalBase.latitudeToMercatorY(b.minLat);
        // A padding of 64 px is kept on each side, 128 px per axis in total.
        double margin = 64.0d * 2.0d;
        // This is the zoom at which the span fills the padded width: log2(availablePx / 256 /
        // span). For example, width 1152 leaves 1024 px, and a span of 0.25 gives 1024/256/0.25 =
        // 16, so zoom 4. The max(1, …) keeps the log finite on narrow views, and 1e-9 prevents
        // division by zero for a single-point box.
        double zoomX = Math.log(Math.max(1.0d, mapCamera.width - margin) / 256.0d / Math.max(1.0E-9d, right - left)) / Math.log(2.0d);
        double zoomY = Math.log(Math.max(1.0d, mapCamera.height - margin) / 256.0d / Math.max(1.0E-9d, bottom - top)) / Math.log(2.0d);
        mapCamera.centerX.setValue((left + right) / 2.0d);
        mapCamera.centerY.setValue((top + bottom) / 2.0d);
        // The smaller of the two axis zooms is taken so both axes fit, then the result is clamped
        // to 3..18.
        mapCamera.zoom.setValue(Math.max(3.0d, Math.min(18.0d, Math.min(zoomX, zoomY))));
    }

    /**
     * j is a packed pixel position read with PackedOffsets. The offset from the view centre,
     * divided by world size, moves from the centre in world units. x then maps back to longitude,
     * and y goes through the inverse Mercator atan(sinh(π(1 − 2y))). For example, the centre pixel
     * with centerY 0.5 gives latitude 0.
     */
    public final LngLat pixelToLatLng(long j) {
        double worldSize = getWorldSize();
        double cx = getCenterX();
        double x = ((PackedOffsets.x(j) - this.width / 2.0d) / worldSize + cx) * 360.0d;
        double cy = getCenterY();
        double lat = Math.atan(Math.sinh((1.0d - 2.0d * ((PackedOffsets.y(j) - this.height / 2.0d) / worldSize + cy)) * Math.PI)) * 180.0d
                / Math.PI;
        return new LngLat(x - 180.0d, lat);
    }

    public final double getCenterX() {
        AnimatableDouble animatableDouble = this.centerX;
        return ((DoubleRecord) Snapshots.readValue(animatableDouble.firstRecord, animatableDouble)).value;
    }

    public final double getCenterY() {
        AnimatableDouble animatableDouble = this.centerY;
        return ((DoubleRecord) Snapshots.readValue(animatableDouble.firstRecord, animatableDouble)).value;
    }

    public final double getZoom() {
        AnimatableDouble animatableDouble = this.zoom;
        return ((DoubleRecord) Snapshots.readValue(animatableDouble.firstRecord, animatableDouble)).value;
    }

    /**
     * Despite the parameter names, lng and lat are used directly as normalized world coordinates
     * in the same 0..1 space as centerX and centerY, not as degrees. The result is the pixel pair
     * packed by OfferUiUtils.packFloatPair.
     */
    public final long latLngToPixel(double lng, double lat) {
        double worldSize = getWorldSize();
        double halfWidth = this.width / 2.0d;
        float x = (float) ((lng - getCenterX()) * worldSize + halfWidth);
        double halfHeight = this.height / 2.0d;
        return OfferUiUtils.packFloatPair(x, (float) ((lat - getCenterY()) * worldSize + halfHeight));
    }

    // Kotlin callers (MapState) read and set ready as fitted: the camera has been fitted or moved by
    // the user, so pending bounds no longer refit it.
    public final boolean getFitted() {
        return this.ready;
    }

    public final void setFitted(boolean fitted) {
        this.ready = fitted;
    }

    // Viewport's view size in px.
    public final int getWidthPx() {
        return this.width;
    }

    public final int getHeightPx() {
        return this.height;
    }

    public final double getWorldSize() {
        // Pixel width of the whole world square at the current zoom: 256 at zoom 0 and 2,097,152
        // at zoom 13.
        return Math.pow(2.0d, getZoom()) * 256.0d;
    }

    // Zooms so that the point under the given pixel stays in place.
    public final void zoomBy(long j, double d) {
        // The coordinate under the pixel is captured before zoom changes so it can be pinned back
        // under the same pixel afterwards.
        LngLat llAt = pixelToLatLng(j);
        double dMax = Math.max(3.0d, Math.min(19.0d, getZoom() + d));
        this.zoom.setValue(dMax);
        // World size must be read again after the zoom update so the new centre is solved at the
        // new scale.
        double worldSize = getWorldSize();
        // The new centre x is the captured longitude in world units minus the pixel's offset from
        // the view centre at the new scale.
        double cx = (llAt.lng + 180.0d) / 360.0d - (PackedOffsets.x(j) - this.width / 2.0d) / worldSize;
        this.centerX.setValue(cx);
        // Latitude is clamped to ±85.0511, the Web Mercator limit, which keeps the log finite.
        double dSin = Math.sin(Math.max(-85.0511d, Math.min(85.0511d, llAt.lat)) * Math.PI / 180.0d);
        // Forward Mercator, y = 0.5 − ln((1 + sin φ)/(1 − sin φ))/(4π), gives 0.5 for φ = 0; the
        // pixel's vertical offset at the new scale is then subtracted.
        double cy = 0.5d - Math.log((1.0d + dSin) / (1.0d - dSin)) / (4 * Math.PI) - (PackedOffsets.y(j) - this.height / 2.0d) / worldSize;
        this.centerY.setValue(cy);
    }
}
