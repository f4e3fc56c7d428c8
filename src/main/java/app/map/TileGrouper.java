/*
 * Groups road segments into square tiles of 1024 scaled units, each tile keyed by a packed long.
 * The tile keys are then sorted by distance from the tile under the camera centre, and the keys
 * within a radius based on viewport size and zoom are counted. The result is a Triple of the tile
 * map, the sorted key list and that count. f builds a fresh copy through j and runs l on it; j
 * copies the three inputs with a new continuation.
 */
package app.map;

import app.roads.RoadData;
import app.roads.RoadSegment;
import app.trip.map.MapHelpers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class TileGrouper extends g3.i_2 implements n3.e_2 {
    public final RoadData graph;
    public final PolylineWriter bounds;
    public final MapCamera viewport;

    public TileGrouper(RoadData roadData, PolylineWriter polylineWriter, MapCamera mapCamera, e3.d_2 continuation) {
        super(2, continuation);
        this.graph = roadData;
        this.bounds = polylineWriter;
        this.viewport = mapCamera;
    }

    // Chebyshev distance between a packed tile key (column in the high half, row in the low half) and the origin tile.
    public static final long tileDistance(long originX, long originY, long key) {
        // The arithmetic shift keeps the column's sign, and the int cast restores a negative row
        // from the low half.
        long keyX = key >> 32;
        int keyY = (int) key;
        return Math.max(Math.abs(keyX - originX), Math.abs(keyY - originY));
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        z3.u_2 coroutineScope = (z3.u_2) scope;
        return ((TileGrouper) j((e3.d_2) continuation, coroutineScope)).l(a3.z_2.a);
    }

    @Override
    public final e3.d_2 j(e3.d_2 continuation, Object obj) {
        return new TileGrouper(this.graph, this.bounds, this.viewport, continuation);
    }

    @Override
    public final Object l(Object obj) {
        Object coroutineSingletons = f3.a_2.COROUTINE_SUSPENDED;
        // A failed input result is rethrown before any grouping starts.
        MapHelpers.throwOnFailure(obj);
        HashMap hashMap = new HashMap<>();
        Iterator segments = this.graph.segments.iterator();
        while (segments.hasNext()) {
            RoadSegment roadSegment = (RoadSegment) segments.next();
            PolylineWriter polylineWriter = this.bounds;
            // Segments with no points are skipped. A segment is placed by its first point only, so
            // one that crosses tiles is listed only under its starting tile.
            if (roadSegment.xs.length == 0) {
                continue;
            }
            double offsetX = roadSegment.xs[0] - polylineWriter.originX;
            double scale = polylineWriter.scale;
            double scaledY = (roadSegment.ys[0] - polylineWriter.originY) * scale;
            Object markerAnchors = MapAttribution.markerAnchors;
            // Tile column goes into the high 32 bits, tile row into the low 32 bits.
            long column = Math.floorDiv((long) (offsetX * scale), 1024L) << 32;
            // & binds tighter than ^, so the row is masked to 32 bits and then combined with the
            // column, whose low bits are zero. Example: column 2, row -1 gives 0x00000002FFFFFFFF.
            long tileKey = Math.floorDiv((long) scaledY, 1024L) & 0xffffffffL ^ column;
            Long key = new Long(tileKey);
            Object group = hashMap.get(key);
            if (group == null) {
                group = new ArrayList<>();
                hashMap.put(key, group);
            }
            ((ArrayList) group).add(roadSegment);
        }
        MapCamera mapCamera = this.viewport;
        // The scale factor is 1 at zoom 16 and doubles with each zoom level above it.
        double pow = Math.pow(2.0d, mapCamera.getZoom() - 16.0d);
        PolylineWriter polylineWriter2 = this.bounds;
        double centerX = mapCamera.getCenterX() - polylineWriter2.originX;
        double scale2 = polylineWriter2.scale;
        long floorDiv = Math.floorDiv((long) (centerX * scale2), 1024L);
        long floorDiv2 = Math.floorDiv((long) ((mapCamera.getCenterY() - polylineWriter2.originY) * scale2), 1024L);
        int width = mapCamera.width;
        // Example: width 1080, height 2340, zoom 16 gives 2340 / 2 / 1 / 1024 ≈ 1.14, truncated to
        // 1, plus 1, for a radius of 2; at zoom 15 the radius is 3. A non-positive width falls
        // back to 3.
        long max = width > 0 ? (long) (Math.max(width, mapCamera.height) / 2.0d / pow / 1024.0d) + 1L : 3L;
        Set keySet = hashMap.keySet();
        o3.k_2.d(keySet, "<get-keys>(...)");
        List sortedWith = b3.l_2.B0((Iterable) keySet, new TileKeyComparator(floorDiv, floorDiv2));
        int visibleCount;
        if (sortedWith.isEmpty()) {
            visibleCount = 0;
        } else {
            Iterator it = sortedWith.iterator();
            visibleCount = 0;
            while (it.hasNext()) {
                Long tileKey = (Long) it.next();
                o3.k_2.b(tileKey);
                // Every key is checked, not only a leading run. The count throws
                // ArithmeticException if incrementing wraps it negative.
                if (tileDistance(floorDiv, floorDiv2, tileKey) <= max && ++visibleCount < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        Integer integer = new Integer(visibleCount);
        return new kotlin.Triple(hashMap, sortedWith, integer);
    }
}
