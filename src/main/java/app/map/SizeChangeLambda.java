/*
 * Two callbacks around a MapCamera, where the constructor's argument order fixes the kind. The
 * (MapCamera, holder) form handles a new size, and the (holder, MapCamera) form turns an offset
 * into a map position. The shared holder field holds the size for kind 0 and a callback for kind
 * 1.
 */
package app.map;

import app.roads.Bounds;

public final class SizeChangeLambda implements n3.c_2 {
    public final int kind;
    public final MapCamera $mapPresentation;
    public final K.a0_2 $cursorLatLon;

    public SizeChangeLambda(MapCamera mapCamera, K.a0_2 mutableState) {
        this.kind = 0;
        this.$mapPresentation = mapCamera;
        this.$cursorLatLon = mutableState;
    }

    public SizeChangeLambda(K.a0_2 mutableState, MapCamera mapCamera) {
        this.kind = 1;
        this.$cursorLatLon = mutableState;
        this.$mapPresentation = mapCamera;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0:
                long j = ((Q0.j_2) obj).a;
                MapCamera mapCamera = this.$mapPresentation;
                // The packed long has width in the high 32 bits and height in the low 32. Example:
                // (1080 << 32) | 1920 gives width 1080 and height 1920.
                mapCamera.width = (int) (j >> 32);
                mapCamera.height = (int) (j & 4294967295L);
                this.$cursorLatLon.setValue(new Q0.j_2(j));
                Bounds bounds = mapCamera.pendingBounds;
                // The pending bounds is cleared before fitBounds runs, so each one is fitted once,
                // using the width and height just stored.
                if (bounds != null) {
                    mapCamera.pendingBounds = null;
                    MapCamera.fitBounds(mapCamera, bounds);
                }
                return a3.z_2.a;
            default:
                c0.c_2 offset = (c0.c_2) obj;
                n3.c_2 valueCallback = (n3.c_2) this.$cursorLatLon.getValue();
                // With no callback in the holder the offset is ignored. Otherwise the callback
                // gets pixelToLatLng of the packed offset.
                if (valueCallback != null) {
                    long j2 = offset.a;
                    valueCallback.g(this.$mapPresentation.pixelToLatLng(j2));
                }
                return a3.z_2.a;
        }
    }
}
