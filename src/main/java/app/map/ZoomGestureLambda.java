/*
 * Applies one transform-gesture step to the MapCamera. It sets ready, which makes a later
 * ReleaseCoroutine skip its fit, then moves the centre against the pan and zooms about the
 * centroid.
 */
package app.map;

public final class ZoomGestureLambda implements n3.g_2 {
    public final MapCamera owner;

    public ZoomGestureLambda(MapCamera mapCamera) {
        this.owner = mapCamera;
    }

    @Override
    public final Object d(Object centroidObj, Object panObj, Object zoomObj, Object rotationObj) {
        c0.c_2 centroid = (c0.c_2) centroidObj;
        c0.c_2 pan = (c0.c_2) panObj;
        float zoom = (Float) zoomObj;
        Float rotation = (Float) rotationObj;
        MapCamera mapCamera = this.owner;
        mapCamera.ready = true;
        float panX = c0.c_2.e(pan.a);
        float panY = c0.c_2.f(pan.a);
        double worldSize = mapCamera.getWorldSize();
        // The pan is divided by world size, so panX 256 with world size 1024 moves centerX by
        // -0.25.
        double newCenterX = mapCamera.getCenterX() - panX / worldSize;
        mapCamera.centerX.g(newCenterX);
        double newCenterY = mapCamera.getCenterY() - panY / worldSize;
        mapCamera.centerY.g(newCenterY);
        // A scale of 2 gives log2 = 1 level and 0.5 gives -1; exactly 1 skips zoomBy.
        if (zoom != 1.0f) {
            // Convert the pinch scale factor into zoom levels (base 2).
            mapCamera.zoomBy(centroid.a, Math.log(zoom) / Math.log(2.0d));
        }
        return a3.z_2.a;
    }
}
