/*
 * Zooms the MapCamera by 0.8 when direction is 0 and by -0.8 for any other value, always about the
 * point at half its width and height, for example (540, 960) for a camera 1080 wide and 1920 high.
 */
package app.map;

public final class ZoomAnimation implements n3.a_2 {
    public final int direction;
    public final MapCamera owner;

    public ZoomAnimation(MapCamera mapCamera, int direction) {
        this.direction = direction;
        this.owner = mapCamera;
    }

    @Override
    public final Object a() {
        switch (direction) {
            case 0: {
                MapCamera mapCamera = this.owner;
                mapCamera.zoomBy(X3.d_2.l(mapCamera.width / 2.0f, mapCamera.height / 2.0f), 0.8d);
                return a3.z_2.a;
            }
            default: {
                MapCamera mapCamera = this.owner;
                mapCamera.zoomBy(X3.d_2.l(mapCamera.width / 2.0f, mapCamera.height / 2.0f), -0.8d);
                return a3.z_2.a;
            }
        }
    }
}
